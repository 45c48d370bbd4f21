package com.fentelor.managenew.utils

import android.content.Context
import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an amount through: digits and at most one point with at most two digits after it.
 */
class AmountFilter(context: Context) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (result.matches(Regex("\\d*(\\.\\d{0,2})?"))) null else ""
    }
}
