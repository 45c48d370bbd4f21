/*
 * Immutable data class holding an entered code, a password and a username, all non-null.
 */
package com.fentelor.manage.model.bean

data class ChangePwdBean(
    val inputCode: String,
    val password: String,
    val username: String
)
