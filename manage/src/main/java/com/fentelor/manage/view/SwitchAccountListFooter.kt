/*
 * Inflates the add-account row into itself when built, so it is ready to use as the list's footer;
 * a null context throws at construction.
 */
package com.fentelor.manage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fentelor.manage.R

/**
 * The last row of the saved-account list: "add account".
 */
class SwitchAccountListFooter @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
        FrameLayout(context!!, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_switch_account_footer, this, true)
    }
}
