/*
 * Holds one payment submission and its audit outcome, with every field nullable and defaulting to
 * null.
 */
package com.fentelor.managenew.model

data class DDData(
    val auditNickName: String? = null,
    val auditRemark: String? = null,
    val auditState: Int? = null,
    val auditStateText: String? = null,
    val auditTime: String? = null,
    val id:Int? = null,
    val payAmount: String? = null,
    val payBank: String? = null,
    val payDate: String? = null,
    val payNickName: String? = null,
    val payPhoneNumber: String? = null,
    val payPic: String? = null,
    val payRemark: String? = null
)
