/*
 * Pairs an entered code with a mobile number; removeCode defaults false.
 */
package com.fentelor.manage.model.bean

data class ValidOpenAccountVerificationCode(
    val inputCode: String,
    val mobile: String,
    val removeCode: Boolean=false
)
