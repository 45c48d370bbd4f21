/*
 * A callback that opens ScanToWriteOffFragment beside the home screen. The cast throws unless the
 * home fragment's parent is a MainFragment.
 */
package com.fentelor.manage.ui.home

import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.directsales.ScanToWriteOffFragment

class HomeItemScanToWriteOffAction(private val homeFragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        (homeFragment.parentFragment as MainFragment).startBrotherFragment(ScanToWriteOffFragment.newInstance())
    }

}
