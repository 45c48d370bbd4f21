package com.fentelor.manage.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log

/**
 * Small helpers: a debug log line and copying a text to the clipboard.
 */
object SMUtils {

    private const val TAG = "SMUtils"

    fun e(msg: String?) {
        Log.e(TAG, msg ?: "")
    }

    fun addTextToClipboard(context: Context?, text: String?) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
    }
}
