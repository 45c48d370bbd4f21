package com.fentelor.manage.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The content area of the scan-to-bind screen (fragment_scan_bind_order); the screen calls no
 * member of its own on it, so it is a plain vertical layout.
 */
class SmoothInputLayout : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
