/*
 * Pairs a mobile string with inputCode; as a data class it compares by value.
 */
package com.fentelor.manage.model.bean

data class LoginByCodeRequestBean(
    val mobile: String,
    val inputCode: String
)
