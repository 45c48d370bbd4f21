/*
 * Shows a title row inflated from layout_form_title, taking its text from the FormTitle styleable
 * attributes in XML.
 */
package com.fentelor.manage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fentelor.manage.R

class FormTitle @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet?) : FrameLayout(context, attrs) {


    var titleTextView: TextView? = null
    var mTitleString: String? = ""

    init {
        val ty = context!!.obtainStyledAttributes(attrs, R.styleable.FormTitle)
        // Reads index 0 of the styleable; if the attribute is absent this gives null and the title
        // shows empty.
        mTitleString = ty.getString(0)
        // The typed array must be recycled once the value is read.
        ty.recycle()
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context)
                .inflate(R.layout.layout_form_title, this)
        titleTextView = findViewById(R.id.title)
        titleTextView?.text = mTitleString
    }
}
