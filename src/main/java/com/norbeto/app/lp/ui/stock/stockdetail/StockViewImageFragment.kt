/*
 * Shows a list of StockLinenItem passed in the "data" argument, opened at the "selected" index,
 * and writes the tagId of the view model's selected item into a text view whenever that item
 * changes. The items and position are bound to the layout in onViewCreated, and the observer is
 * attached later, in onActivityCreated.
 */
package com.norbeto.app.lp.ui.stock.stockdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norbeto.app.lp.model.StockLinenItem
import com.norbeto.app.lp.model.StockLinenItemArr
import com.norbeto.app.lp.databinding.StockViewImageBinding
import com.norbeto.app.lp.ui.stock.StockDetailViewModel

class StockViewImageFragment : Fragment() {

    private lateinit var binding: StockViewImageBinding
    private lateinit var viewModel: StockDetailViewModel
    private var items = StockLinenItemArr()
    private var selectedIndex: Int = 0


    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = StockViewImageBinding.inflate(layoutInflater)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment, so it is a separate instance
        // from the one StockDetailImageFragment uses.
        viewModel = ViewModelProvider(this).get(StockDetailViewModel::class.java)
        // items lives as long as the fragment, so each view creation refills it from the argument
        // list.
        val dataItems = arguments?.getParcelableArrayList<StockLinenItem>("data") ?: StockLinenItemArr()
        items.clear()
        items.addAll(dataItems)
        // Without arguments the index falls back to 0 and the list is empty.
        selectedIndex = arguments?.getInt("selected") ?: 0
        binding.setItems(items)
        binding.setPosition(selectedIndex)
        binding.setStock(viewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // the binding is not touched afterwards.
        viewModel.getSelectedItem().observe(viewLifecycleOwner, Observer {
            binding.textView.text = it.tagId
        })
    }

}
