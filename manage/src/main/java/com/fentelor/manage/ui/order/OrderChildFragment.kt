/*
 * Builds the order screen's tab pager, choosing which order-list pages appear, and in what order,
 * from the logged-in user's role in UserModel.roleType. For some roles it also checks whether the
 * merchant in UserModel.mchBean has the mchId or parentMchId "mplat". Each branch builds a page
 * array and a title array that match index by index, and hands both to FragmentTitleAdapter. The
 * tab strip is then attached to the pager, or hidden for sales assistants. An event-bus
 * subscription, held until onDestroy, lets other screens switch the pager to a page chosen by
 * fragment class name.
 */
package com.fentelor.manage.ui.order

import android.app.Activity
import android.view.View

import cn.cyvivo.mvvm.event.BusProvider

import com.google.android.material.tabs.TabLayout
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.constants.Constants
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
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentOrderBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_order_child.*

import me.yokeyword.fragmentation.SupportFragment

class OrderChildFragment : BaseVMFragment<FragmentOrderBinding>() {
    companion object {
        fun newInstance(): OrderChildFragment {
            return OrderChildFragment()
        }
    }

    /**
     * Subscription created in registerEventBus and disposed in onDestroy, so the handler stops
     * touching viewPager once the fragment is destroyed.
     */
    private var mDisposable: Disposable? = null

    override fun getBindingViewModel(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_child
    }

    /**
     * No view model backs this fragment, and getBindingViewModel returns 0 to match.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Dark status-bar mode is set again each time this fragment becomes visible, not just
        // once; the cast assumes mBaseActivity is an Activity.
        QMUIStatusBarHelper.setStatusBarDarkMode(mBaseActivity as Activity)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        // The subscription is made before the adapter exists, which is fine because the handler
        // reads viewPager.adapter only when an event arrives.
        registerEventBus()
        // A role not listed here gets no adapter, so the count check below falls back to 0 and the
        // tabs stay fixed.
        when(UserModel.roleType){
            ROLE_PLATFORM_ADMIN,ROLE_PLATFORM_OPERATION,
            ROLE_PLATFORM_SALESMAN,ROLE_FINANCE,ROLE_WAREHOUSE_ADMIN,ROLE_MARKET_OPERATION,ROLE_AGENT_SALESMAN -> {
                // Only platform admins and warehouse admins get a fifth page,
                // ReplenishmentProFragment; the other roles in this branch get four.
                val fragments = if (UserModel.roleType == Constants.ROLE_PLATFORM_ADMIN || UserModel.roleType == Constants.ROLE_WAREHOUSE_ADMIN) {
                    arrayOf<SupportFragment>(
                        RetailListFragment.newInstance(),
                        WholesaleFragment.newInstance(),
                        SupplementFragment.newInstance(),
                        GiftFragment.newInstance(),
                        ReplenishmentProFragment.newInstance()
                    )
                } else {
                    arrayOf<SupportFragment>(
                        RetailListFragment.newInstance(),
                        WholesaleFragment.newInstance(),
                        SupplementFragment.newInstance(),
                        GiftFragment.newInstance()
                    )
                }
                // The same condition is tested again so the titles line up index by index with the
                // fragments chosen above; changing one array without the other mislabels tabs.
                val titles = if (UserModel.roleType == Constants.ROLE_PLATFORM_ADMIN || UserModel.roleType == Constants.ROLE_WAREHOUSE_ADMIN) {
                    arrayOf(
                        getString(R.string.order_retail),
                        getString(R.string.order_wholesale),
                        getString(R.string.order_supplement),
                        getString(R.string.order_gift),
                        getString(R.string.order_replenishment_pro)
                    )
                } else {
                    arrayOf(
                        getString(R.string.order_retail),
                        getString(R.string.order_wholesale),
                        getString(R.string.order_supplement),
                        getString(R.string.order_gift)
                    )
                }
                viewPager.adapter = FragmentTitleAdapter(childFragmentManager, fragments, titles)
            }
            // Agent admins always have a Purchase page at index 2, so the pages after it shift by
            // one compared with the branch above.
            ROLE_AGENT_ADMIN -> {
                // Merchants that are, or belong to, the platform merchant also get the replenishment tab
                val fragments = if (UserModel.mchBean?.parentMchId == "mplat" || UserModel.mchBean?.mchId == "mplat") {
                    arrayOf<SupportFragment>(
                        RetailListFragment.newInstance(),
                        WholesaleFragment.newInstance(),
                        PurchaseFragment.newInstance(),
                        SupplementFragment.newInstance(),
                        GiftFragment.newInstance(),
                        ReplenishmentProFragment.newInstance()
                    )
                } else {
                    arrayOf<SupportFragment>(
                        RetailListFragment.newInstance(),
                        WholesaleFragment.newInstance(),
                        PurchaseFragment.newInstance(),
                        SupplementFragment.newInstance(),
                        GiftFragment.newInstance()
                    )
                }
                // This must use the same "mplat" test as the fragments above, or the tab labels
                // fall out of step with their pages.
                val titles = if (UserModel.mchBean?.parentMchId == "mplat" || UserModel.mchBean?.mchId == "mplat") {
                    arrayOf(
                        getString(R.string.order_retail),
                        getString(R.string.order_wholesale),
                        getString(R.string.order_purchase),
                        getString(R.string.order_supplement),
                        getString(R.string.order_gift),
                        getString(R.string.order_replenishment_pro)
                    )
                } else {
                    arrayOf(
                        getString(R.string.order_retail),
                        getString(R.string.order_wholesale),
                        getString(R.string.order_purchase),
                        getString(R.string.order_supplement),
                        getString(R.string.order_gift)
                    )
                }
                viewPager.adapter = FragmentTitleAdapter(childFragmentManager, fragments, titles)
            }
            // Store users get a Repeat page in place of Wholesale and no Gift page, which makes
            // four tabs and so fixed tab mode.
            ROLE_AGENT_STORE -> {
                val fragments = arrayOf<SupportFragment>(
                    RetailListFragment.newInstance(),
                    RepeatListFragment.newInstance(),
                    PurchaseFragment.newInstance(),
                    SupplementFragment.newInstance()
                )
                val titles = arrayOf<String>(
                    getString(R.string.order_retail),
                    getString(R.string.order_repeat),
                    getString(R.string.order_purchase),
                    getString(R.string.order_supplement)
                )
                viewPager.adapter = FragmentTitleAdapter(childFragmentManager, fragments, titles)
            }
            // Retailer admins get the store pages plus Gift, which makes five tabs, so the strip
            // becomes scrollable.
            ROLE_RETAILER_ADMIN -> {
                val fragments = arrayOf<SupportFragment>(
                    RetailListFragment.newInstance(),
                    RepeatListFragment.newInstance(),
                    PurchaseFragment.newInstance(),
                    SupplementFragment.newInstance(),
                    GiftFragment.newInstance()
                )
                val titles = arrayOf<String>(
                    getString(R.string.order_retail),
                    getString(R.string.order_repeat),
                    getString(R.string.order_purchase),
                    getString(R.string.order_supplement),
                    getString(R.string.order_gift)
                )
                viewPager.adapter = FragmentTitleAdapter(childFragmentManager, fragments, titles)
            }
            // This branch uses a different order, with Wholesale first and Retail third, so an
            // index-based jump would land on a different page than for other roles.
            ROLE_AGENT_WAREHOUSE_ADMIN ->{
                // Merchants that are, or belong to, the platform merchant also get the replenishment tab
                val fragments = if (UserModel.mchBean?.parentMchId == "mplat" || UserModel.mchBean?.mchId == "mplat") {
                    arrayOf<SupportFragment>(
                        WholesaleFragment.newInstance(),
                        PurchaseFragment.newInstance(),
                        RetailListFragment.newInstance(),
                        ReplenishmentProFragment.newInstance()
                    )
                } else {
                    arrayOf<SupportFragment>(
                        WholesaleFragment.newInstance(),
                        PurchaseFragment.newInstance(),
                        RetailListFragment.newInstance()
                    )
                }
                val titles = if (UserModel.mchBean?.parentMchId == "mplat" || UserModel.mchBean?.mchId == "mplat") {
                    arrayOf(
                        getString(R.string.order_wholesale),
                        getString(R.string.order_purchase),
                        getString(R.string.order_retail),
                        getString(R.string.order_replenishment_pro)
                    )
                } else {
                    arrayOf(
                        getString(R.string.order_wholesale),
                        getString(R.string.order_purchase),
                        getString(R.string.order_retail)
                    )
                }
                viewPager.adapter = FragmentTitleAdapter(childFragmentManager, fragments, titles)
            }
            // A single page whose title is the wholesale string; the tab strip is hidden for this
            // role below, so the title never shows.
            ROLE_SALES_ASSISTANT ->{
                val fragments = arrayOf<SupportFragment>(
                    OrderSalesAssistantListFragment.newInstance()
                )
                // The initializer lambda runs once to fill the one-element array.
                val titles = Array<String>(1) {
                    getString(R.string.order_wholesale)
                }
                viewPager.adapter = FragmentTitleAdapter(childFragmentManager, fragments, titles)
            }
        }
        if (UserModel.roleType == ROLE_SALES_ASSISTANT) {
            tabLayout_performance.visibility = View.GONE
        } else {
            // Five or more pages make the strip scrollable. For example, an agent admin under
            // "mplat" has 6 pages, giving MODE_SCROLLABLE, while a store user has 4, giving
            // MODE_FIXED.
            tabLayout_performance.setTabMode(if ((viewPager.adapter?.count ?: 0) >= 5) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED)
            // Tab labels come from the adapter's titles, which is why each branch passes its title
            // array to FragmentTitleAdapter.
            tabLayout_performance.setupWithViewPager(viewPager)
        }
    }

    private fun registerEventBus() {
        // Only EventMessage objects from the shared bus reach this handler, and among those only
        // the JUMP_IN_ORDERFRAGMENT tag is acted on.
        mDisposable = BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
            .subscribe { t: EventMessage<*> ->
                when (t.tag) {
                    // The event content is cast to String, so any other content type makes the
                    // cast throw inside the handler.
                    EventKey.JUMP_IN_ORDERFRAGMENT -> {
                        // Switch to the last tab whose fragment class name contains the event content
                        val tag = t.eventContent as String
                        // Stays null when nothing matches, and in that case the current page is
                        // left unchanged.
                        var index: Int? = null
                        (viewPager.adapter as? FragmentTitleAdapter)?.run {
                            // Every page is checked and a later match overwrites an earlier one.
                            // For example, tag "PurchaseFragment" for an agent admin gives index
                            // 2, while a broad tag such as "Fragment" matches every page and
                            // selects the last.
                            for (i in 0 until count) {
                                getItem(i).javaClass.name.run {
                                    if (contains(tag)) {
                                        index = i
                                    }
                                }
                            }
                        }
                        index?.let {
                            viewPager.currentItem = it
                        }
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here ends the bus subscription made in lazyInitView.
        mDisposable?.dispose()
    }
}
