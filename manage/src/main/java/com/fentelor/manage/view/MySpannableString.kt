package com.fentelor.manage.view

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
import androidx.core.content.ContextCompat

/**
 * A text whose parts are styled one after another: first(part) picks the first occurrence of a
 * part, and the calls after it (size, textColor, underline, onClick) style that part.
 */
class MySpannableString(private val context: Context, text: CharSequence) : SpannableString(text) {
    private var mStart = 0
    private var mEnd = 0

    fun first(part: String): MySpannableString {
        mStart = toString().indexOf(part).coerceAtLeast(0)
        mEnd = if (toString().contains(part)) mStart + part.length else mStart
        return this
    }

    /** Text size in sp. */
    fun size(sp: Int): MySpannableString {
        setSpan(AbsoluteSizeSpan(sp, true), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun textColor(colorRes: Int): MySpannableString {
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), mStart, mEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun underline(): MySpannableString {
        setSpan(UnderlineSpan(), mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /** A tap on the part calls onClick; the TextView that shows the text is made to pass taps on. */
    fun onClick(textView: TextView, onClick: () -> Unit): MySpannableString {
        textView.movementMethod = LinkMovementMethod.getInstance()
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {}
        }, mStart, mEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
