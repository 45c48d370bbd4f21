package com.fentelor.manage.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

/**
 * A plain dialog that shows a view given at show time; alpha (0-255) is the opacity of its white background.
 */
class MyDialog(context: Context, private val alpha: Int) : Dialog(context) {

    fun showDialog(view: View) {
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.argb(alpha, 255, 255, 255)))
        show()
    }
}
