/*
 * Confirm handler for a notice dialog. It loads the class named in bean.android without
 * initializing it, requires it to be a SupportFragment subclass, creates it with its no-arg
 * constructor and starts it beside MainFragment.
 */
package com.fentelor.manage.ui.home

import com.fentelor.manage.model.bean.NoticeDialogBean
import com.fentelor.manage.ui.MainFragment
import com.fentelor.manage.view.CustomDialog
import me.yokeyword.fragmentation.SupportFragment

class NoticeDialogClickBack(
    private val bean: NoticeDialogBean,
    private val observer: NoticeListObserver,
) : CustomDialog.ClickBack {
    override fun determine() {
        // With no class name, confirming does nothing.
        val name = bean.android ?: return
        val c = try {
            Class.forName(name, false, NoticeDialogClickBack::class.java.classLoader)
                .asSubclass(SupportFragment::class.java)
        } catch (e: ClassNotFoundException) {
            // An unknown class name is also ignored, so the dialog's confirm leads nowhere.
            return
        }
        (observer.homeFragment.parentFragment as MainFragment).startBrotherFragment(
            c.newInstance(),
        )
    }
}
