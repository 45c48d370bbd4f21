/*
 * Wraps android.util.Log so that every message goes under one tag; show logs a throwable's text
 * and its stack trace at error level.
 */
package com.fentelor.managenew.utils

import android.util.Log

/**
 * Logging under one tag.
 */
object Log4Trace {
    private const val TAG = "managenew"

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun show(e: Throwable) {
        Log.e(TAG, e.toString(), e)
    }
}
