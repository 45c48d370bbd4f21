/*
 * Builds an order screen whose ViewPager pages depend on the signed-in user's role, and lets other
 * screens switch its page through the event bus. lazyInitView subscribes to the bus first, then
 * picks page fragments and titles from UserModel.roleType, installs a FragmentTitleAdapter, and
 * links the tab strip unless the role is sales assistant. The subscription stays active until
 * onDestroy disposes it, so bus events can change viewPager.currentItem for as long as the
 * fragment lives. No view model is used.
 */
package com.fentelor.manage.ui.order

import android.view.View

import cn.cyvivo.mvvm.event.BusProvider

import com.google.android.material.tabs.TabLayout
import com.fentelor.manage.R
import com.fentelor.manage.adapter.home.FragmentTitleAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentOrderBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.utils.qmui.QMUIStatusBarHelper

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_order_child.*

import me.yokeyword.fragmentation.SupportFragment

class RetailOrderChildFragment : BaseVMFragment<FragmentOrderBinding>() {

    /**
     * Holds the bus subscription made in registerEventBus; onDestroy disposes it.
     */
    private var mDisposable: Disposable? = null


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        setSwipeBackEnable(false)
        // Subscribing before the adapter is set works because the handler reads viewPager.adapter
        // only when an event arrives.
        registerEventBus()
        val roleType = UserModel.roleType
        // A role that matches no branch leaves viewPager without an adapter; the tab setup below
        // then sees a count of 0 and chooses fixed mode.
        if (roleType == Constants.ROLE_PLATFORM_ADMIN
            || roleType == Constants.ROLE_PLATFORM_OPERATION
            || roleType == Constants.ROLE_PLATFORM_SALESMAN
            || roleType == Constants.ROLE_FINANCE
            || roleType == Constants.ROLE_WAREHOUSE_ADMIN
            || roleType == Constants.ROLE_MARKET_OPERATION
            || roleType == Constants.ROLE_AGENT_SALESMAN
        ) {
            // Titles are matched to pages by array index, so both arrays must keep the same order
            // and length.
            val mFragments = arrayOf<SupportFragment>(
                RetailListFragment.newInstance(),
                SupplementFragment.newInstance(),
                GiftFragment.newInstance()
            )
            val mTitle = arrayOf(
                getString(R.string.order_retail),
                getString(R.string.order_supplement),
                getString(R.string.order_gift)
            )
            viewPager.adapter =
                FragmentTitleAdapter(childFragmentManager, mFragments, mTitle)
        } else if (roleType == Constants.ROLE_AGENT_ADMIN) {
            val mFragments = arrayOf<SupportFragment>(
                RetailListFragment.newInstance(),
                SupplementFragment.newInstance(),
                GiftFragment.newInstance()
            )
            val mTitle = arrayOf(
                getString(R.string.order_retail),
                getString(R.string.order_supplement),
                getString(R.string.order_gift)
            )

            viewPager.adapter =
                FragmentTitleAdapter(childFragmentManager, mFragments, mTitle)
        } else if (roleType == Constants.ROLE_CLEk || roleType == Constants.ROLE_AGENT_STORE) {
            viewPager.adapter = FragmentTitleAdapter(
                childFragmentManager, arrayOf<SupportFragment>(
                    RetailListFragment.newInstance(),
                    SupplementFragment.newInstance(),
                    GiftFragment.newInstance()
                ),
                arrayOf(
                    getString(R.string.order_retail),
                    getString(R.string.order_supplement),
                    getString(R.string.order_gift)
                )
            )
        } else if (roleType == Constants.ROLE_RETAILER_ADMIN) {
            viewPager.adapter = FragmentTitleAdapter(
                childFragmentManager, arrayOf<SupportFragment>(
                    RetailListFragment.newInstance(),
                    SupplementFragment.newInstance(),
                    GiftFragment.newInstance()
                ), arrayOf(
                    getString(R.string.order_retail),
                    getString(R.string.order_supplement),
                    getString(R.string.order_gift)
                )
            )
        } else if (roleType == Constants.ROLE_AGENT_WAREHOUSE_ADMIN) {
            // Agent warehouse admins get only the retail page.
            val mFragments = arrayOf<SupportFragment>(
                RetailListFragment.newInstance()
            )
            val mTitle = arrayOf(
                getString(R.string.order_retail)
            )
            viewPager.adapter =
                FragmentTitleAdapter(childFragmentManager, mFragments, mTitle)
        } else if (roleType == Constants.ROLE_SALES_ASSISTANT) {
            viewPager.adapter = FragmentTitleAdapter(
                childFragmentManager, arrayOf<SupportFragment>(
                    RetailListFragment.newInstance()
                ), arrayOf(
                    getString(R.string.order_retail)
                )
            )
        }
        // Sales assistants get one page and no tab strip, because the tab layout is hidden instead
        // of linked to the pager.
        if (UserModel.roleType == Constants.ROLE_SALES_ASSISTANT) {
            tabLayout_performance.visibility = View.GONE
        } else {
            // Five or more pages switch to scrollable tabs; every branch above yields 1 or 3
            // pages, so for example a count of 3 gives 3 >= 5 false and MODE_FIXED.
            tabLayout_performance.tabMode =
                if ((viewPager.adapter?.count ?: 0) >= 5) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
            tabLayout_performance.setupWithViewPager(viewPager)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Applied each time the fragment becomes visible, so the dark status bar mode comes back
        // after another screen has changed it.
        QMUIStatusBarHelper.setStatusBarDarkMode(mBaseActivity)
    }

    // Switches to the tab whose fragment class name contains the event content
    private fun registerEventBus() {
        mDisposable = BusProvider.getBus()?.toFlowable(
            EventMessage::class.java
        )!!.subscribe(Consumer { eventMessage ->
            if (eventMessage.tag == EventKey.JUMP_IN_ORDERFRAGMENT) {
                // The event content must be a String; any other type makes this cast fail inside
                // the subscriber.
                val childName = eventMessage.eventContent as String
                var jumpInitem: Int? = null

                // When no role branch set an adapter there is no page to switch to.
                val mFragment = (viewPager.adapter as? FragmentTitleAdapter) ?: return@Consumer
                // Every page is scanned and a later match overwrites an earlier one, so when
                // several class names contain childName the last page wins; "GiftFragment" with
                // three pages selects index 2.
                for (i in 0 until mFragment.count) {
                    val fragment = mFragment.getItem(i)
                    // This is the fully qualified class name, so childName may be a simple class
                    // name or any substring of the full name.
                    val fragemntName = fragment::class.java.name
                    if (fragemntName.contains(childName)) {
                        jumpInitem = i
                    }
                }
                // With no match the pager stays on its current page.
                jumpInitem?.let {
                    viewPager.currentItem = it
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery so the subscriber no longer touches viewPager after the fragment is
        // destroyed.
        mDisposable?.dispose()
    }


    override fun getBindingViewModel(): Int {
        // Returns 0, and getViewModel returns null, because this screen binds no view model.
        return 0
    }

    override fun getLayoutId(): Int {
        // This layout supplies the viewPager and tabLayout_performance views used in lazyInitView.
        return R.layout.fragment_order_child
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    companion object {
        fun newInstance(): RetailOrderChildFragment {
            return RetailOrderChildFragment()
        }
    }

}
