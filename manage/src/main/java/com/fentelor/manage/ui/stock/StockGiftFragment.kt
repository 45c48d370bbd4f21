/*
 * Hosts the gift statistics page and the gift detail page in a view pager that cannot be swiped,
 * with a tab layout above it. The fragments array and the title array are matched by index.
 * Because getViewModel returns null, this screen has no view model of its own, and each child page
 * loads its own data.
 */
package com.fentelor.manage.ui.stock

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.databinding.FragmentStockCommodityBinding
import com.fentelor.manage.utils.NoScrollViewPager
import me.yokeyword.fragmentation.SupportFragment

/**
 * 礼品库存：统计与明细两个标签页
 */
class StockGiftFragment : BaseVMFragment<FragmentStockCommodityBinding>() {

    companion object {
        fun newInstance(): StockGiftFragment {
            return StockGiftFragment()
        }
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_commodity
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        val viewPager = requireView().findViewById<NoScrollViewPager>(R.id.viewPager)
        // Index 0 is the statistics page and index 1 is the detail page, and the titles in ss must
        // follow the same order.
        val fragments = arrayOf<SupportFragment>(
            StockGiftStatisticsListFragment.newInstance(),
            StockGiftDetailListFragment.newInstance()
        )
        val ss = arrayOf(
            getString(R.string.statistics),
            getString(R.string.detail)
        )
        // childFragmentManager is used because the pages are nested inside this fragment.
        viewPager.adapter = FragmentTitleAdapter(childFragmentManager, fragments, ss)
        // setupWithViewPager creates one tab for each adapter page, using the titles supplied to
        // FragmentTitleAdapter.
        requireView().findViewById<TabLayout>(R.id.tabLayout_performance).setupWithViewPager(requireView().findViewById<NoScrollViewPager>(R.id.viewPager))
    }

    override fun onSupportVisible() {
    }

}
