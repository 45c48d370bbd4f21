/*
 * Routes a tap on a home-grid item to a page, using only the item's index field. Because it is a
 * (HomeItemBean) -> Unit, the home fragment can hand it over as a click callback. Most branches
 * push a new fragment beside the home screen through the parent MainFragment's
 * startBrotherFragment. The direct-store branch instead goes through a location permission
 * request. Indices that are not listed, such as 1, 7 or 17, fall through the when and nothing
 * happens.
 */
package com.fentelor.manage.ui.home

import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.HomeItemBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.agent.AgentListFragment
import com.fentelor.manage.ui.agent.PriceTemplateListFragment
import com.fentelor.manage.ui.partner.PartnerManageFragment
import com.fentelor.manage.ui.salesman.SalesManManagementFragment
import com.fentelor.manage.ui.salesman.SalesmanFragment
import com.fentelor.manage.ui.salesman.SalesmanResId
import com.fentelor.manage.ui.salesman.StoreManagerResId
import com.fentelor.manage.ui.specialtystore.SpecialtyStoreListFragment

class HomeItemAgentHandler(private val homeFragment: HomeFragment) : (HomeItemBean) -> Unit {

    override fun invoke(homeItemBean: HomeItemBean) {
        // The two agent branches both open AgentListFragment and differ only in the Constants type
        // they pass; for example, index 3 opens the TYPE_WHOLESALE list. Indices 4 and 5 pass
        // different resource-id holders, SalesmanResId and StoreManagerResId, to different
        // fragments. Every branch that casts parentFragment throws if the home fragment is not
        // hosted in a MainFragment.
        when (homeItemBean.index) {
            /**
             *  零售商
             */
            2 -> {
                (homeFragment.parentFragment as MainFragment).startBrotherFragment(AgentListFragment.newInstance(Constants.TYPE_MCH))
            }
            /**
             *  批发商管理
             */
            3 -> {
                (homeFragment.parentFragment as MainFragment).startBrotherFragment(AgentListFragment.newInstance(Constants.TYPE_WHOLESALE))
            }
            /**
             *  业务员管理
             */
            4 -> {
                (homeFragment.parentFragment as MainFragment)
                    .startBrotherFragment(
                        SalesmanFragment.newInstance(
                            SalesmanResId()
                        )
                    )
            }
            /**
             *  店长管理
             */
            5 -> {
                (homeFragment.parentFragment as MainFragment)
                    .startBrotherFragment(
                        SalesManManagementFragment.newInstance(
                            StoreManagerResId()
                        )
                    )
            }
            /**
             *  直营店管理
             */
            6 -> {
                // This reaches the same destination as banner group 1 action 3, but through
                // HomeItemDirectStoreListAction. The list is pushed only if
                // requestLocationPermission invokes that callback.
                homeFragment.requestLocationPermission(HomeItemDirectStoreListAction(homeFragment))
            }
            /**
             *  伙伴管理
             */
            13 -> {
                (homeFragment.parentFragment as MainFragment)
                    .startBrotherFragment(
                        PartnerManageFragment.newInstance()
                    )
            }
            /**
             * 价格模板
             */
            16 -> {
                (homeFragment.parentFragment as MainFragment)
                    .startBrotherFragment(
                        PriceTemplateListFragment.newInstance()
                    )
            }
            /**
             * 专卖店管理
             */
            18 -> {
                (homeFragment.parentFragment as MainFragment)
                    .startBrotherFragment(
                        SpecialtyStoreListFragment.newInstance()
                    )
            }
        }
    }
}
