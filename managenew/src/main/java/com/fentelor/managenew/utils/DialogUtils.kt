/*
 * Builds and shows the agreement prompt dialog with a fixed title, agree and disagree buttons and
 * layout LAYOUT7. It passes the caller's button callback and text callback to the dialog before
 * showing it.
 */
package com.fentelor.managenew.utils

import android.content.Context
import com.fentelor.managenew.dialog.CustomDialog

class DialogUtils {

    companion object {
        /**
         * 协议提示框
         */
        fun showAgreementDialog(context: Context, callback: CustomDialog.ClickBack, textback: CustomDialog.TextClickBack){

            val dialog = CustomDialog(context)
            dialog.setTitleText("温馨提示")
            dialog.setCancelVisible(true);
            dialog.setBtnText("同意", "不同意")
            dialog.setBtnDirection(true)
            dialog.setLayoutType(CustomDialog.LAYOUT7)
            dialog.setEditString(null)
            dialog.back = callback
            dialog.textBack = textback
            dialog.show()
        }

    }
}
