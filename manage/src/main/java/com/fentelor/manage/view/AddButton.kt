package com.fentelor.manage.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * AddWidget's round "+" button: a tap reports to the listener (AddWidget counts one up there);
 * setState(false) greys it out, expendAnim() shows it again after the count went back to 0.
 */
class AddButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    interface AnimListner {
        fun onStop()
    }

    private var listener: AnimListner? = null

    init {
        text = "+"
        gravity = Gravity.CENTER
        setTextColor(0xFF1E88E5.toInt())
        setOnClickListener { if (isEnabled) listener?.onStop() }
    }

    fun setAnimListner(listener: AnimListner) {
        this.listener = listener
    }

    fun expendAnim() {
        alpha = 1f
    }

    fun setState(enabled: Boolean) {
        isEnabled = enabled
        alpha = if (enabled) 1f else 0.4f
    }
}
