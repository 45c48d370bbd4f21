package com.fentelor.manage.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The round "+" of AddWidget: a tap adds one, reported through the listener's onStop. It shows
 * selected while the count is above zero.
 */
class AddButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface AnimListner {
        fun onStop()
    }

    private var mAnimListner: AnimListner? = null

    init {
        text = "+"
        gravity = Gravity.CENTER
        setOnClickListener { mAnimListner?.onStop() }
    }

    fun setAnimListner(listener: AnimListner) {
        mAnimListner = listener
    }

    /** The button grows back to its size when the count first shows. */
    fun expendAnim() {
        scaleX = 0.6f
        scaleY = 0.6f
        animate().scaleX(1f).scaleY(1f).setDuration(200).start()
    }

    fun setState(hasCount: Boolean) {
        isSelected = hasCount
    }
}
