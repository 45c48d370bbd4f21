/*
 * Immutable username and password pair, compared by value as a data class.
 */
package com.fentelor.manage.model.bean

data class LoginRequestBean(
    val username: String,
    val password: String
)
