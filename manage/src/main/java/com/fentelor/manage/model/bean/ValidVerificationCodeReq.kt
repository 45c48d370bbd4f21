/*
 * Pairs an optional code and mobile, both defaulting null; removeCode false.
 */
package com.fentelor.manage.model.bean

data class ValidVerificationCodeReq(
    val inputCode: String?=null,
    val mobile: String?=null,
    val removeCode: Boolean=false
)
