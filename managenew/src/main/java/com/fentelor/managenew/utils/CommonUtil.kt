/*
 * Checks a phone string. It returns true only for exactly 11 digits that start with 1, so
 * 10000000000 passes and 2000000000 fails.
 */
package com.fentelor.managenew.utils

import java.util.regex.Pattern

class CommonUtil {
    companion object {
        fun checkMobilePhone(phone: String): Boolean {
            // 11位手机号
            val pattern = Pattern.compile("^(1)\\d{10}$")
            val matcher = pattern.matcher(phone)
            return matcher.matches()
        }
    }
}
