package com.fentelor.managenew.utils

import android.net.Uri

object NetworkUtil {

    /**
     * The value of the query parameter name in url, or null when the url has none.
     */
    fun readUrlParam(url: String?, name: String): String? {
        if (url == null) return null
        return Uri.parse(url).getQueryParameter(name)
    }
}
