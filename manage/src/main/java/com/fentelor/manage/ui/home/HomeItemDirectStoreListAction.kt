/*
 * A zero-argument callback that pushes DirectStoreListFragment through the parent MainFragment.
 * HomeItemAgentHandler passes it to the location permission request for index 6.
 */
package com.fentelor.manage.ui.home

import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.directstore.DirectStoreListFragment

class HomeItemDirectStoreListAction(private val homeFragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        (homeFragment.parentFragment as MainFragment).startBrotherFragment(DirectStoreListFragment.newInstance())
    }

}
