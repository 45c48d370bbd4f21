/*
 * Hosts the top-level stock pager, filling it with commodity, gift and replenishment pages, plus a
 * direct-sale page for most roles, chosen by the user's role. The commodity, replenishment and
 * direct-sale pages are each a StockCommodityFragment that differs only in the giftState it is
 * given (0, 4 and 2). Navigation goes through a RadioGroup rather than a TabLayout. Its listener
 * maps each button to a fixed page index, so the order of the arrays given to FragmentTitleAdapter
 * must match those indices.
 */
package com.fentelor.manage.ui.stock

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentStockBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper
import com.fentelor.manage.utils.NoScrollViewPager

class StockFragment : BaseVMFragment<FragmentStockBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.fragment_stock
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        val roleType = UserModel.getRoleType()
        // Ten roles get all four pages. The two salesman roles below get three, with the
        // direct-sale button hidden so page 3, which they lack, cannot be selected. Any other role
        // sets no adapter.
        if (roleType == Constants.ROLE_PLATFORM_ADMIN || roleType == Constants.ROLE_PLATFORM_OPERATION || roleType == Constants.ROLE_FINANCE
            || roleType == Constants.ROLE_WAREHOUSE_ADMIN || roleType == Constants.ROLE_MARKET_OPERATION
            || roleType == Constants.ROLE_AGENT_WAREHOUSE_ADMIN || roleType == Constants.ROLE_CLEk || roleType == Constants.ROLE_AGENT_ADMIN ||
            roleType == Constants.ROLE_AGENT_STORE || roleType == Constants.ROLE_RETAILER_ADMIN
        ) {
            requireView().findViewById<NoScrollViewPager>(R.id.viewPager)
                .adapter = FragmentTitleAdapter(childFragmentManager, arrayOf(
                    StockCommodityFragment.newInstance(0),StockGiftFragment.newInstance(),
                    StockCommodityFragment.newInstance(4),StockCommodityFragment.newInstance(2)), arrayOf(getString(R.string.stock_commodity),getString(R.string.stock_gift),getString(R.string.stock_replenishment),getString(R.string.stock_direct_sale)))
        } else if (roleType == Constants.ROLE_PLATFORM_SALESMAN || roleType == Constants.ROLE_AGENT_SALESMAN) {
            requireView().findViewById<RadioButton>(R.id.direct_sales).visibility = View.GONE
            requireView().findViewById<NoScrollViewPager>(R.id.viewPager)
                .adapter = FragmentTitleAdapter(childFragmentManager, arrayOf(
                    StockCommodityFragment.newInstance(0),StockGiftFragment.newInstance(),
                    StockCommodityFragment.newInstance(4)), arrayOf(getString(R.string.stock_commodity),getString(R.string.stock_gift),getString(R.string.stock_replenishment)))
        }

        // Indices follow the adapter arrays: 0 commodity, 1 gift, 2 replenishment, 3 direct sale;
        // the true argument animates the page change.
        requireView().findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.replenish -> requireView().findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(2, true)
                R.id.direct_sales -> {
                    // Shifts the horizontal button strip 200 pixels right, and the commodity
                    // branch shifts it back by 200; gift and replenishment leave the scroll
                    // position unchanged.
                    requireView().findViewById<HorizontalScrollView>(R.id.scrollView).scrollBy(200, 0)
                    requireView().findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(3, true)
                }
                R.id.stock_commodity -> {
                    requireView().findViewById<HorizontalScrollView>(R.id.scrollView).scrollBy(-200, 0)
                    requireView().findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(0, true)
                }
                R.id.gift -> requireView().findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(1, true)
            }
        }

    }
    companion object {
        /**
         * Takes no arguments; the pages are chosen from the role alone.
         */
        fun newInstance() =
            StockFragment().apply {
            }
    }


    /**
     * Sets the status bar to dark mode each time this fragment becomes visible, after the base
     * class's handling.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        QMUIStatusBarHelper.setStatusBarDarkMode(mBaseActivity)

    }

}
