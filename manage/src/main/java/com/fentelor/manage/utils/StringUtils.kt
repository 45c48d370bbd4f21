package com.fentelor.manage.utils

import java.security.MessageDigest

/**
 * String helpers. md5ToHex gives the lower-case hex MD5 of the text's UTF-8 bytes, used to name
 * cached files after their URL.
 */
object StringUtils {
    @JvmStatic
    fun md5ToHex(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
