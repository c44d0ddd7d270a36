/*
 * Shows linen counts by category in a refreshable list, loading them through
 * LinenOrderByCategoryViewModel, which reports back through the OrderByCategoryCallback methods
 * onSuccess and onError. The adapter is handed the fragment's own linens list, and onSuccess
 * refills that list and notifies the adapter, so the rows persist in the fragment across view
 * recreation. Tapping a row opens the per-category detail screen only when the type argument is
 * Stain or Torn.
 */
package com.norbeto.app.lp.ui.stock.stockdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.norbeto.app.lp.BaseFragment
import com.norbeto.app.lp.model.response.LinenByCategory
import com.norbeto.app.lp.model.response.LinenOrderbyCategoryRespond
import com.norbeto.app.lp.databinding.StockBinding
import com.norbeto.app.lp.ui.linen.LinenByCategoryAdapter
import com.norbeto.app.lp.ui.linen.LinenOrderByCategoryViewModel
import com.norbeto.app.lp.utils.DrawableItemDecoration
import com.norbeto.lpappmw.R

class StockDetailFragment : BaseFragment() ,LinenOrderByCategoryViewModel.OrderByCategoryCallback{

    private lateinit var binding: StockBinding
    private val linens : ArrayList<LinenByCategory?> = ArrayList()
    /**
     * Zero means no status argument has been read yet, and onViewCreated relies on that to load
     * only once.
     */
    private var linenStatus : Long = 0
    private lateinit var viewModel: LinenOrderByCategoryViewModel
    private lateinit var adapter : LinenByCategoryAdapter
    private var type : String = ""


    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = StockBinding.inflate(layoutInflater)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(LinenOrderByCategoryViewModel::class.java)
        val clickHandler = LinenByCategoryAdapter.ClickHandler { item, _ ->
            // only stained or torn linen opens the per-category details
            if(type=="Stain" || type == "Torn")
            {
                // The keys "item" and "status" are the ones StockDetailImageFragment reads back.
                val bundle = bundleOf("item" to item,"status" to linenStatus)
                NavHostFragment.findNavController(this).navigate(R.id.navigation_to_stock_details_linen_per_cateogry, bundle)
            }

        }
        adapter = LinenByCategoryAdapter(clickHandler)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DrawableItemDecoration(requireActivity(), 0,0, R.drawable.itemdecoration))
        binding.recyclerView.setHasFixedSize(true)
        // The same list instance is submitted once, and later changes reach the adapter through
        // notifyDataSetChanged in onSuccess rather than through a new submitList.
        adapter.submitList(linens as List<LinenByCategory>)
        // The lambda reads linenStatus when the user pulls, so it uses the status already read
        // from the arguments.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadLinenByCategory(this, 2L, linenStatus) }
        // On a recreated view linenStatus is already set, so the retained rows are shown without a
        // new load; if the argument is absent or 0, the load repeats each time.
        if(linenStatus == 0L){
            linenStatus = arguments?.getLong("linenstatus") ?: 0L
            type = arguments?.getString("type") ?: ""
            viewModel.loadLinenByCategory(this, 2L,linenStatus)
            showLoading()
        }

    }



    override fun onSuccess(respond: LinenOrderbyCategoryRespond) {
        dismissLoading()
        binding.refreshLayout.isRefreshing= false

        respond.results.forEachIndexed { index, linenByCategory ->
            linenByCategory?.num = index+1
        }
        // The header's null entry goes in first, after numbering, so it does not shift the numbers;
        // a repeated load replaces the rows.
        linens.clear()
        linens.add(null)
        linens.addAll(respond.results)
        adapter.notifyDataSetChanged()
    }

    override fun onError(throwable: Throwable) {
        dismissLoading()
        binding.refreshLayout.isRefreshing= false

    }
}
