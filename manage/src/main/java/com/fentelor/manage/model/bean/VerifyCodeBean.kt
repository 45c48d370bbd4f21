/*
 * Pairs a required entered code with a mobile number, no flag.
 */
package com.fentelor.manage.model.bean

data class VerifyCodeBean(
    val inputCode: String,
    val mobile: String
)
