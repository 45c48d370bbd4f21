package com.fentelor.managenew.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object AppUtils {

    /**
     * Shows text in the TextView with the characters from start to end in the given colour.
     */
    fun setForeColorSpan(textView: TextView, text: String, @ColorRes color: Int, start: Int, end: Int) {
        val span = SpannableString(text)
        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = span
    }

    fun dipToPx(context: Context, dip: Float): Int {
        return (dip * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
