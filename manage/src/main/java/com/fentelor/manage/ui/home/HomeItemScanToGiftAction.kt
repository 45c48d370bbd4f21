/*
 * A callback that opens ScanToGiftFragment beside the home screen. The cast throws unless the home
 * fragment's parent is a MainFragment.
 */
package com.fentelor.manage.ui.home

import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.gift.ScanToGiftFragment

class HomeItemScanToGiftAction(private val homeFragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        (homeFragment.parentFragment as MainFragment).startBrotherFragment(ScanToGiftFragment.newInstance())
    }

}
