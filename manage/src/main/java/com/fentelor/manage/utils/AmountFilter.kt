package com.fentelor.manage.utils

import android.content.Context
import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps an amount field to a number of at most maxValue with at most `digits` decimals (no dot
 * when digits is 0): an edit that would break that is refused.
 */
class AmountFilter @JvmOverloads constructor(
    private val context: Context,
    private val maxValue: Double = Double.MAX_VALUE,
    private val digits: Int = 2
) : InputFilter {

    /** A whole-number limit, as the quantity fields pass it. */
    constructor(context: Context, maxValue: Int, digits: Int) : this(context, maxValue.toDouble(), digits)

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        val pattern = if (digits > 0) Regex("\\d*(\\.\\d{0,$digits})?") else Regex("\\d*")
        if (!pattern.matches(result)) return ""
        val value = result.toDoubleOrNull() ?: return null
        return if (value > maxValue) "" else null
    }
}
