package com.fentelor.manage.utils

import java.security.MessageDigest

/**
 * Text helpers: the MD5 of a text (UTF-8) as lower-case hex, used to name cached files after their URL.
 */
object StringUtils {

    fun md5ToHex(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
