/*
 * Shows the linen items of one category, chosen by the "item" and "status" arguments that
 * StockDetailFragment passes. onViewCreated hands both to StockDetailViewModel and binds the
 * layout and a StockLinenAdapter to it. onActivityCreated, which runs after it, starts the load
 * and observes the items and the loading state.
 */
package com.norbeto.app.lp.ui.stock.stockdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbeto.app.lp.model.response.LinenByCategory
import com.norbeto.app.lp.databinding.StockItemDetailBinding
import com.norbeto.app.lp.ui.stock.StockDetailViewModel

class StockDetailImageFragment : Fragment() {

    private lateinit var binding: StockItemDetailBinding
    private lateinit var viewModel: StockDetailViewModel
    private lateinit var adapter: StockLinenAdapter



    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = StockItemDetailBinding.inflate(layoutInflater)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(StockDetailViewModel::class.java)
        viewModel.apply {
            // Missing arguments fall back to an empty LinenByCategory and a status of 0.
            setCategory(arguments?.getParcelable<LinenByCategory>("item") ?: LinenByCategory())
            setStockId(arguments?.getLong("status") ?: 0L)
        }
        binding.setStock(viewModel)
        setupRecyclerView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model outlives the view, so a recreated view reuses items already loaded
        // instead of loading them again.
        if(viewModel.getLinenItemsLiveData().value == null)
        viewModel.loadLinenItems(null, null)

        viewModel.getLinenItemsLiveData().observe(viewLifecycleOwner, Observer {
            // toList hands ListAdapter a new list instance; submitList ignores a list identical to
            // the current one, so an in-place update would not show.
            adapter.submitList(it.toList())
        })

        viewModel.getLoadingState().observe(viewLifecycleOwner, Observer {
            // Only an explicit false shows the toast, and any other value leaves the screen
            // unchanged.
            if (it == false)
                Toast.makeText(requireContext(),
                    "False to get data", Toast.LENGTH_LONG).show()
        })
    }


    private fun setupRecyclerView(){
        adapter = StockLinenAdapter(viewModel)
        binding.recyclerView.run {
            adapter = this@StockDetailImageFragment.adapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }

    }

}
