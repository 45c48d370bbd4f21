/*
 * Click handler for the open-account card; it starts OpenAccountFragment as a sibling of
 * MainFragment.
 */
package com.fentelor.manage.ui.home

import android.view.View
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.openaccount.OpenAccountFragment

class OpenAccountClickListener(private val observer: AppNoticeObserver) : View.OnClickListener {
    override fun onClick(it: View?) {
        (observer.homeFragment.parentFragment as MainFragment).startBrotherFragment(OpenAccountFragment.newInstance())
    }
}
