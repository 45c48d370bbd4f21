/*
 * Turns a banner tap, given as a group number and an action number, into navigation from the home
 * screen. Some branches push a fragment through the parent MainFragment. Others post two
 * EventMessage events on the shared bus, so listeners first switch to the order tab and then to a
 * page inside it. One branch waits on a location permission request before opening the
 * direct-store list. Any pair with no matching branch, such as group 2 or group 0 with action 3,
 * does nothing.
 */
package com.fentelor.manage.ui.home

import cn.cyvivo.mvvm.event.BusProvider
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.agent.AgentListFragment
import com.fentelor.manage.ui.funds.BalanceFragment

/**
 *
 * @Description: banner bannerAction 处理器
 */
class BannerActionHandler(private val homeFragment: HomeFragment): (Int, Int) -> Unit {

    override fun invoke(group: Int, action: Int) {
        when (group) {
            0 -> {
                when (action) {
                    -1 -> {
                        // Every branch that reads parentFragment needs the home fragment to be
                        // hosted in a MainFragment, because the cast throws otherwise. This branch
                        // alone uses start instead of startBrotherFragment.
                        val fragment = homeFragment.parentFragment as MainFragment
                        fragment.start(BalanceFragment.newInstance())
                    }
                    1 -> {
                        // The order of the two posts matters: the first asks for OrderFragment in
                        // the main container, and the second picks its page. If the bus is null,
                        // the safe calls skip both posts.
                        BusProvider.bus?.post(EventMessage(EventKey.JUMP_IN_MAINFRAGMENT, "OrderFragment"))
                        BusProvider.bus?.post(EventMessage(EventKey.JUMP_IN_ORDERFRAGMENT, "OrderRetailFragment"))
                    }
                    2 -> {
                        (homeFragment.parentFragment as MainFragment).startBrotherFragment(PullNewListFragment.newInstance())
                    }
                }
            }
            1 -> {
                when (action) {
                    -1 -> {
                        BusProvider.bus?.post(EventMessage(EventKey.JUMP_IN_MAINFRAGMENT, "OrderFragment"))
                        BusProvider.bus?.post(EventMessage(EventKey.JUMP_IN_ORDERFRAGMENT, "OrderWholesaleFragment"))
                    }
                    1 -> {
                        (homeFragment.parentFragment as MainFragment).startBrotherFragment(AgentListFragment.newInstance(Constants.TYPE_MCH))
                    }
                    2 -> {
                        (homeFragment.parentFragment as MainFragment).startBrotherFragment(AgentListFragment.newInstance(Constants.TYPE_WHOLESALE))
                    }
                    3 -> {
                        // The direct-store list opens only if requestLocationPermission invokes
                        // the callback it is given.
                        homeFragment.requestLocationPermission(BannerStartDirectStoreAction(homeFragment))
                    }
                }
            }
        }
    }
}
