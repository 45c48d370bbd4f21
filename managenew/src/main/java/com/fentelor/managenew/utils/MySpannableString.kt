/*
 * Styles ranges of one fixed string. first sets the range from where a part first occurs, and
 * size, textColor, underline and onClick each attach a span over that range and return this
 * object, so the calls chain. The range is state shared by all calls, so each styling call applies
 * to the most recent first. A styling call made before any first covers the empty range 0 to 0.
 */
package com.fentelor.managenew.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A SpannableString styled in a chain: first(text) picks the first place of text, and the calls
 * after it style that place.
 */
class MySpannableString(private val context: Context, private val text: String) : SpannableString(text) {

    private var start = 0
    private var end = 0

    fun first(part: String): MySpannableString {
        // If part does not occur, start is -1 (for part "ab", end is 1), and the next setSpan
        // throws for an out-of-range index.
        start = text.indexOf(part)
        end = start + part.length
        return this
    }

    /** Text size in dp. */
    fun size(dp: Int): MySpannableString {
        setSpan(AbsoluteSizeSpan(dp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun onClick(textView: TextView, onClick: () -> Unit): MySpannableString {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            // Left empty so the clickable text keeps its own colour and gets no underline;
            // underline() adds one when it is wanted.
            override fun updateDrawState(ds: TextPaint) {
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    fun textColor(@ColorRes color: Int): MySpannableString {
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun underline(): MySpannableString {
        setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
