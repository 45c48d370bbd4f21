package com.fentelor.manage.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * Radio group of the specialty-store filters: one choice among its radio buttons, reported through
 * RadioGroup's OnCheckedChangeListener; clearCheck() unselects all.
 */
class MultiplyRadioGroup1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs)
