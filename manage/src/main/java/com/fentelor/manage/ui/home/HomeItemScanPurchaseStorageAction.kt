/*
 * A callback that opens the scan purchase-storage page beside the home screen through the parent
 * MainFragment's startBrotherFragment.
 */
package com.fentelor.manage.ui.home

import com.fentelor.manage.ui.MainFragment

class HomeItemScanPurchaseStorageAction(
    private val homeFragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        (homeFragment.parentFragment as MainFragment).startBrotherFragment(
            ScanPurchaseStorageFragment.newInstance()
        )
    }

}
