/*
 * Hides the stored home menu dialog, which keeps it available for the next menu click.
 */
package com.fentelor.manage.ui.home

import android.view.View

class HomeMenuDismissListener(private val listener: HomeMenuClickListener) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.homeFragment.homeMenuDialog?.dismiss()
    }
}
