/*
 * Builds a stock screen whose pager pages depend on the signed-in user's role. newInstance stores
 * a giftState in the arguments. lazyInitView reads the role from UserModel, creates the child list
 * fragments with that giftState and installs them in the pager through FragmentTitleAdapter. It
 * then binds the TabLayout to the pager, so the adapter must already be in place, because the tabs
 * are built from the adapter's page titles.
 */
package com.fentelor.manage.ui.stock

import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentStockBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.utils.NoScrollViewPager

/**
 * 平台管理员 ：ROLE_PLATFORM_ADMIN
[平台运营] ：ROLE_PLATFORM_OPERATION
平台业务员：ROLE_PLATFORM_SALESMAN
财务： ROLE_FINANCE
 *
[仓管员] ：ROLE_WAREHOUSE_ADMIN
[市场运营] ：ROLE_MARKET_OPERATION
[代理仓库管理员]：ROLE_AGENT_WAREHOUSE_ADMIN
[代理商管理员] ：  ROLE_AGENT_ADMIN
[代理商业务员]   ： ROLE_AGENT_SALESMAN
代理门店 ： ROLE_AGENT_STORE
CLEk ：： ROLE_CLEk
[零售商管理员]：ROLE_RETAILER_ADMIN
 */
class StockCommodityFragment : BaseVMFragment<FragmentStockBinding>() {

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was created
     * without them, so instances should come from newInstance.
     */
    private val giftState get() = requireArguments().getInt("giftState")

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_commodity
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
        // Nine roles get two pages, accounts then commodities; the three store and retailer roles
        // below get only the commodity page. A role in neither list leaves the pager without an
        // adapter, so it shows no pages.
        if (roleType == Constants.ROLE_PLATFORM_ADMIN || roleType == Constants.ROLE_PLATFORM_OPERATION || roleType == Constants.ROLE_PLATFORM_SALESMAN
            || roleType == Constants.ROLE_FINANCE || roleType == Constants.ROLE_WAREHOUSE_ADMIN || roleType == Constants.ROLE_MARKET_OPERATION
            || roleType == Constants.ROLE_AGENT_WAREHOUSE_ADMIN || roleType == Constants.ROLE_AGENT_ADMIN || roleType == Constants.ROLE_AGENT_SALESMAN
        ) {
            requireView().findViewById<NoScrollViewPager>(R.id.viewPager)
                .adapter = FragmentTitleAdapter(childFragmentManager, arrayOf(
                    StockAccountListFragment.newInstance(giftState),CommodityListFragment.newInstance(giftState)), arrayOf(getString(R.string.storage_account),getString(R.string.storage_commodity)))
        } else if (roleType == Constants.ROLE_AGENT_STORE || roleType == Constants.ROLE_CLEk || roleType == Constants.ROLE_RETAILER_ADMIN) {
            requireView().findViewById<NoScrollViewPager>(R.id.viewPager)
                .adapter = FragmentTitleAdapter(childFragmentManager, arrayOf(
                    CommodityListFragment.newInstance(giftState)), arrayOf(getString(R.string.storage_commodity)))
        }
        // Runs after the adapter is set so the tabs take their titles from the arrays passed
        // above, one tab per page.
        requireView().findViewById<TabLayout>(R.id.tabLayout_performance)
            .setupWithViewPager(requireView().findViewById<NoScrollViewPager>(
                R.id.viewPager
            ))

    }

    companion object {
        /**
         * giftState is kept in the arguments and passed unchanged to every child list created in
         * lazyInitView.
         */
        fun newInstance(giftState : Int) =
            StockCommodityFragment().apply {
                // The key must match the one read by giftState above.
                arguments = bundleOf("giftState" to giftState)
            }
    }


    /**
     * Empty and without a super call, so whatever the base class does when the fragment becomes
     * visible is not run here.
     */
    override fun onSupportVisible() {
    }

}
