/*
 * Sets up the top-level order screen: a pager of retail, distribution and direct-sale order pages,
 * switched by a radio group rather than a tab strip. UserModel.roleType decides which pages are
 * created, with hard-coded titles, and which radio controls are hidden. Each radio button maps to
 * a fixed page index, so the page arrays must keep retail at 0, distribution at 1 and direct sale
 * at 2 wherever the button for that index is shown.
 */
package com.fentelor.manage.ui.order

import android.app.Activity
import android.view.View

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentStockCommodityBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper

import kotlinx.android.synthetic.main.fragment_order.*

class OrderFragment : BaseVMFragment<FragmentStockCommodityBinding>() {
    companion object {
        fun newInstance(): OrderFragment {
            return OrderFragment()
        }
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    // Makes the fragment itself available to the layout's data binding as the fragment variable.
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun onSupportVisible() {
        QMUIStatusBarHelper.setStatusBarDarkMode(mBaseActivity as Activity)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        when (UserModel.roleType) {
            // Salesmen get two pages; the direct-sales button is hidden because its page index 2
            // does not exist in this adapter.
            Constants.ROLE_PLATFORM_SALESMAN,Constants.ROLE_AGENT_SALESMAN -> {
                viewPager.adapter = FragmentTitleAdapter(
                    childFragmentManager, arrayOf(
                        RetailOrderChildFragment.newInstance(),
                        DistributionOrderChildFragment.newInstance()
                    ),
                    arrayOf("零售", "分销")
                )
                direct_sales.visibility = View.GONE
            }
            // The whole radio group is hidden, since a single distribution page needs no
            // switching.
            Constants.ROLE_SALES_ASSISTANT -> {
                radio_group.visibility = View.GONE
                viewPager.adapter = FragmentTitleAdapter(
                    childFragmentManager,
                    arrayOf(
                        DistributionOrderChildFragment.newInstance()
                    ), arrayOf("分销")
                )
            }
            // ROLE_CLEk sees only the retail page, with the radio group hidden.
            Constants.ROLE_CLEk -> {
                radio_group.visibility = View.GONE
                viewPager.adapter = FragmentTitleAdapter(
                    childFragmentManager,
                    arrayOf(
                        RetailOrderChildFragment.newInstance()
                    ), arrayOf("零售")
                )
            }
            else -> {
                // Every other role gets all three pages, with the direct-sales button made visible
                // so each button has a matching page.
                viewPager.adapter = FragmentTitleAdapter(
                    childFragmentManager, arrayOf(
                        RetailOrderChildFragment.newInstance(),
                        DistributionOrderChildFragment.newInstance(),
                        DirectSaleOrderChildFragment.newInstance()
                    ),
                    arrayOf("零售", "分销", "直销")
                )
                direct_sales.visibility = View.VISIBLE
            }
        }
        // Called on this pager type before wiring the radio group, whose listener below then
        // drives every page change.
        viewPager.setScroll(false)
        // Button ids map straight to page indices 0, 1 and 2 with smooth scrolling, so reordering
        // the page arrays above would send buttons to the wrong pages.
        radio_group.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.retail -> viewPager.setCurrentItem(0,true)
                R.id.distribution -> viewPager.setCurrentItem(1,true)
                R.id.direct_sales -> viewPager.setCurrentItem(2,true)
            }
        }

    }
}
