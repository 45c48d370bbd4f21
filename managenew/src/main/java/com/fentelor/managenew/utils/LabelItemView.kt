/*
 * A row view that inflates a label/value layout into itself. It offers setters and getters for the
 * two text views and a switch for the divider line. Every constructor inflates the same layout, so
 * tvLabel, tvValue and vLine exist whether the view is built from XML or code.
 */
package com.fentelor.managenew.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fentelor.managenew.R

class LabelItemView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_label_item, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_label_item, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_label_item, this, true)
    }

    fun setLabel(charSequence: CharSequence) {
        // Each accessor looks its view up by id on every call instead of caching it.
        findViewById<TextView>(R.id.tvLabel).text = charSequence
    }

    fun getLabelTv() = findViewById<TextView>(R.id.tvLabel)

    fun setValue(charSequence: CharSequence) {
        findViewById<TextView>(R.id.tvValue).text = charSequence
    }

    fun getValueTv() = findViewById<TextView>(R.id.tvValue)

    fun setLine(isVisible: Boolean) {
        if (isVisible) {
            findViewById<View>(R.id.vLine).visibility = View.VISIBLE
        } else {
            // GONE instead of INVISIBLE, so the hidden line takes up no space.
            findViewById<View>(R.id.vLine).visibility = View.GONE
        }
    }

}
