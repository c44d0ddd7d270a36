package com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.norbeto.app.lp.helper.DepthPageTransformer
import com.norbeto.app.lp.helper.TouchImageView
import com.norbeto.app.lp.model.ResultDiscardApprovalDetail
import com.norbeto.app.lp.databinding.ShowImageDialogBinding
import com.norbeto.lpappmw.R

/**
 * The default values let the fragment be built with no arguments, as it is when restored; the items
 * and the tapped index are then read back from the arguments that the first build wrote.
 */
class DiscardImageDialogFragment(
    private var items: ArrayList<ResultDiscardApprovalDetail> = arrayListOf(),
    private var tappedItemIndex: Int = 0
) : DialogFragment(){

    init {
        arguments = Bundle().apply {
            putParcelableArrayList("items", items)
            putInt("tappedItemIndex", tappedItemIndex)
        }
    }

    private lateinit var adapter: ApprovalDiscardPagerAdapter
    private lateinit var binding: ShowImageDialogBinding

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the full-screen theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShowImageDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        items = requireArguments().getParcelableArrayList("items") ?: items
        tappedItemIndex = requireArguments().getInt("tappedItemIndex")
        // Runs after onCreateView, so the lateinit binding is already set.
        adapter = ApprovalDiscardPagerAdapter(items)
        binding.viewPager.adapter = adapter
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // Passing true draws pager children in reverse order for the depth transformer.
        binding.viewPager.setPageTransformer(true,DepthPageTransformer())
        val pageListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The title and subtitle come from the selected item. A null anywhere in the chain
            // leaves them null.
            override fun onPageSelected(position: Int) {
                binding.toolbar.title = items[position]?.linen?.category?.name
                binding.toolbar.subtitle = items[position]?.linen?.tagId
                // Reset the zoom of the pages the pager keeps (the neighbouring pages); children are
                // not in page order.
                for (i in 0 until binding.viewPager.childCount) {
                    (binding.viewPager.getChildAt(i) as? TouchImageView)?.resetZoom()
                }
            }
        }
        binding.viewPager.addOnPageChangeListener(pageListener)
        // Opens at the tapped item, with its title (setCurrentItem reports no change for page 0).
        binding.viewPager.currentItem = tappedItemIndex
        pageListener.onPageSelected(tappedItemIndex)
    }
}
