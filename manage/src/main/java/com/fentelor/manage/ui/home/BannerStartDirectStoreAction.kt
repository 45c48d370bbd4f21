/*
 * A deferred action that opens the direct-store list beside the home screen. The home fragment's
 * parent must be a MainFragment.
 */
package com.fentelor.manage.ui.home

import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.directstore.DirectStoreListFragment

internal class BannerStartDirectStoreAction(private val fragment: HomeFragment): () -> Unit {

    override fun invoke() {
        (fragment.parentFragment as MainFragment).startBrotherFragment(DirectStoreListFragment.newInstance())
    }
}
