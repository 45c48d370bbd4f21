/*
 * Builds the order screen's tab pager from the signed-in user's role, adds a tab bar for it, and
 * listens on the app event bus for requests to switch pages. lazyInitView chooses a list of pages
 * and a matching list of titles for the role from UserModel and hands both to
 * FragmentTitleAdapter. It then sets the tab mode from the page count. It also subscribes to the
 * bus and keeps the subscription in mDisposable until onDestroy disposes of it. A
 * JUMP_IN_ORDERFRAGMENT event carries a text that is matched against the class names of the pages
 * to pick which one to show.
 */
package com.fentelor.manage.ui.order

import android.view.View

import androidx.viewpager.widget.ViewPager

import cn.cyvivo.mvvm.event.BusProvider

import com.google.android.material.tabs.TabLayout
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.constants.Constants.ROLE_AGENT_ADMIN
import com.fentelor.manage.constants.Constants.ROLE_AGENT_SALESMAN
import com.fentelor.manage.constants.Constants.ROLE_AGENT_STORE
import com.fentelor.manage.constants.Constants.ROLE_AGENT_WAREHOUSE_ADMIN
import com.fentelor.manage.constants.Constants.ROLE_FINANCE
import com.fentelor.manage.constants.Constants.ROLE_MARKET_OPERATION
import com.fentelor.manage.constants.Constants.ROLE_PLATFORM_ADMIN
import com.fentelor.manage.constants.Constants.ROLE_PLATFORM_OPERATION
import com.fentelor.manage.constants.Constants.ROLE_PLATFORM_SALESMAN
import com.fentelor.manage.constants.Constants.ROLE_RETAILER_ADMIN
import com.fentelor.manage.constants.Constants.ROLE_SALES_ASSISTANT
import com.fentelor.manage.constants.Constants.ROLE_WAREHOUSE_ADMIN
import com.fentelor.manage.constants.EventKey.JUMP_IN_ORDERFRAGMENT
import com.fentelor.manage.databinding.FragmentOrderBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import me.yokeyword.fragmentation.SupportFragment

/**
 * Description:订货单页面
 */
class DistributionOrderChildFragment : BaseVMFragment<FragmentOrderBinding>() {

    /**
     * Holds the bus subscription made in registerEventBus so that onDestroy can end it; it is null
     * until lazyInitView runs.
     */
    private var mDisposable: Disposable? = null

    override fun getLayoutId(): Int
        = R.layout.fragment_order_child

    /**
     * No view model is bound, because this page only hosts child fragments.
     */
    override fun getBindingViewModel(): Int
        = 0

    override fun getViewModel(): BaseViewModel?
        = null

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        setSwipeBackEnable(false)

        // The subscription is made before the adapter is set, but the handler reads the pager's
        // adapter on each event, so it sees whatever this method ends up setting.
        registerEventBus()

        var vpOrder: ViewPager = view.findViewById(R.id.viewPager)
        // Each branch below builds a pages array and a titles array of equal length in the same
        // order. A role that matches no branch leaves the pager without an adapter, so the tab bar
        // gets no tabs.
        val roleType = UserModel.getRoleType()
        if (roleType == ROLE_PLATFORM_ADMIN || roleType == ROLE_PLATFORM_OPERATION || roleType == ROLE_PLATFORM_SALESMAN
            || roleType == ROLE_FINANCE || roleType == ROLE_WAREHOUSE_ADMIN || roleType == ROLE_MARKET_OPERATION
            || roleType == ROLE_AGENT_SALESMAN
        ) {
            //平台数据权限和代理运营经理角色和财务和代理仓库主管 订货批发
            var fragments = arrayOf<SupportFragment>(WholesaleFragment.newInstance())
            var ss = arrayOf(getString(R.string.order_wholesale))

            // Of the roles above, only platform admin and warehouse admin get the second tab. For
            // example, finance ends with one page and platform admin with two.
            if (UserModel.getRoleType() == ROLE_PLATFORM_ADMIN
                || UserModel.getRoleType() == ROLE_WAREHOUSE_ADMIN
            ) {
             //平台数据权限和代理仓库主管 增加订货补品
                fragments += ReplenishmentProFragment.newInstance()
                ss += getString(R.string.order_replenishment_pro)
            }

            vpOrder.adapter = FragmentTitleAdapter(childFragmentManager, fragments, ss)

        } else if (roleType == ROLE_AGENT_ADMIN) {
            //代理数据权限   订货批发和进货采购
            var fragments = arrayOf<SupportFragment>(WholesaleFragment.newInstance(), PurchaseFragment.newInstance())
            var ss = arrayOf(getString(R.string.order_wholesale), getString(R.string.order_purchase))

            // The replenishment tab is added when either the merchant's own id or its parent id
            // equals this literal. With no merchant bean both sides are null and the tab is left
            // out, so an agent admin sees two or three pages.
            if (UserModel.getMchBean()?.parentMchId == "mplat" || UserModel.getMchBean()?.mchId == "mplat") {
                //并且如果是总代  增加订货补品
                fragments += ReplenishmentProFragment.newInstance()
                ss += getString(R.string.order_replenishment_pro)
            }
            vpOrder.adapter = FragmentTitleAdapter(childFragmentManager, fragments, ss)
        }  else if (roleType == ROLE_AGENT_STORE) { //代理店订货采购
            vpOrder = view.findViewById(R.id.viewPager)
            //代理店订货 只有进货采购
            val fragments = arrayOf<SupportFragment>(PurchaseFragment.newInstance())
            val ss = arrayOf(getString(R.string.order_purchase))
            vpOrder.adapter = FragmentTitleAdapter(childFragmentManager, fragments, ss)
        } else if (roleType == ROLE_RETAILER_ADMIN) { //零售店
            vpOrder = view.findViewById(R.id.viewPager)
            //零售店订货 只有进货采购
            val fragments = arrayOf<SupportFragment>(PurchaseFragment.newInstance())
            val ss = arrayOf(getString(R.string.order_purchase))
            vpOrder.adapter = FragmentTitleAdapter(childFragmentManager, fragments, ss)
        } else if (roleType == ROLE_AGENT_WAREHOUSE_ADMIN) { //代理仓主管  订货批发和进货采购
            var fragments = arrayOf<SupportFragment>(WholesaleFragment.newInstance(), PurchaseFragment.newInstance())
            var ss = arrayOf(getString(R.string.order_wholesale), getString(R.string.order_purchase))

            // This is the same merchant-id test as in the agent admin branch, so it also gives two
            // or three pages.
            if (UserModel.getMchBean()?.parentMchId == "mplat" || UserModel.getMchBean()?.mchId == "mplat") {
                //并且如果是总仓  增加订货补品
                fragments += ReplenishmentProFragment.newInstance()
                ss += getString(R.string.order_replenishment_pro)
            }

            vpOrder.adapter = FragmentTitleAdapter(childFragmentManager, fragments, ss)
        } else if (roleType == ROLE_SALES_ASSISTANT) { //销售助理  订货
            vpOrder = view.findViewById(R.id.viewPager)
            // Sales assistants get a single list page under the wholesale title, and the tab bar
            // is hidden further down.
            val fragments = arrayOf<SupportFragment>(OrderSalesAssistantListFragment.newInstance())
            val ss = arrayOf(getString(R.string.order_wholesale))
            vpOrder.adapter = FragmentTitleAdapter(childFragmentManager, fragments, ss)
        }


        if (UserModel.getRoleType() == ROLE_SALES_ASSISTANT) { //销售助理 不需要标签栏
            val tabPerformance: TabLayout = view.findViewById(R.id.tabLayout_performance)
            tabPerformance.visibility = View.GONE
        } else {
            //这里必须在所有的if语句之后  不然count总是0
            val vpOrder: ViewPager = view.findViewById(R.id.viewPager)
            val tabPerformance: TabLayout = view.findViewById(R.id.tabLayout_performance)
            // With fewer than five pages the tabs share the width; with five or more they scroll.
            // Every branch here yields at most three pages, so fixed mode is used, and a missing
            // adapter counts as 0.
            tabPerformance.tabMode =
                if ((vpOrder.adapter?.count ?: 0) < 5) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
            // Creates the tabs from the pager's adapter and keeps tab selection and page selection
            // in step.
            tabPerformance.setupWithViewPager(vpOrder)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // This runs each time the page becomes visible, so coming back from another page sets the
        // status bar style again.
        QMUIStatusBarHelper.setStatusBarDarkMode(mBaseActivity)
    }


    private fun registerEventBus() {
        // getBus must return a bus here, or the !! throws. Only EventMessage events reach the
        // consumer, and tags other than JUMP_IN_ORDERFRAGMENT are ignored.
        mDisposable = BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!.subscribe(
            Consumer { bean ->
                when (bean.tag) {
                    JUMP_IN_ORDERFRAGMENT -> {//界面跳转
                        // The payload must be a String, or this cast throws. A pager with no
                        // adapter from lazyInitView has no page to switch to.
                        val eventContent = bean.eventContent as String
                        var count : Int = 0
                        var dex : Int? = null
                        // The pager is looked up again on each event rather than kept from
                        // lazyInitView.
                        val vpOrder: ViewPager = requireView().findViewById(R.id.viewPager)
                        val adapter = vpOrder.adapter as? FragmentTitleAdapter ?: return@Consumer
                        // 取类名包含事件内容的最后一页
                        while (count < adapter.count){
                            val supportFragment = adapter.getItem(count)
                            val className = supportFragment.javaClass.name
                            if (className.contains(eventContent)){
                                dex = count
                            }
                            count++
                        }
                        // With no match, the current page stays as it is.
                        if (dex != null) {
                            vpOrder.currentItem = dex
                        }
                    }
                }
            }
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops bus events from reaching this fragment once it is destroyed.
        if (null!=mDisposable && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }

    companion object {

        fun newInstance(): DistributionOrderChildFragment {
            return DistributionOrderChildFragment()
        }
    }

}
