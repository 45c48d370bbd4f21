/*
 * Click handler for the deposit pay button; it opens DepositPayFragment as a sibling of
 * MainFragment.
 */
package com.fentelor.manage.ui.home

import android.view.View
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.ui.funds.deposit.DepositPayFragment

class DepositPayClickListener(private val observer: AppNoticeObserver) : View.OnClickListener {
    override fun onClick(it: View?) {
        (observer.homeFragment.parentFragment as MainFragment).startBrotherFragment(DepositPayFragment.newInstance(null, {
            // On completion, pops back to MainFragment and keeps MainFragment itself on the stack.
            observer.homeFragment.popTo(MainFragment::class.java, false)
        }))
    }
}
