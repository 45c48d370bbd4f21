/*
 * Wraps one required password string as an immutable data value.
 */
package com.fentelor.manage.model.bean

data class VerifyPassword(
    val password: String
)
