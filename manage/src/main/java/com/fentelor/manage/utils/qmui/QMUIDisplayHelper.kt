package com.fentelor.manage.utils.qmui

import android.content.Context
import android.content.res.Resources

/**
 * Screen-size helpers: dp to pixels.
 */
object QMUIDisplayHelper {

    /** dp to pixels at the system's density. */
    @JvmStatic
    fun dpToPx(dpValue: Int): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** dp to pixels at the context's density. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
