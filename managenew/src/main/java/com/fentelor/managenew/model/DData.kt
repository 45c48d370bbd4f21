/*
 * Immutable value of fifteen properties whose generated equality and copy use all of them; the
 * three Any-typed audit fields need casting before use.
 */
package com.fentelor.managenew.model

data class DData(
    val auditNickName: Any,
    val auditRemark: Any,
    val auditState: Int,
    val auditStateText: String,
    val auditTime: Any,
    val canDeleteData: Int,
    val canEditData: Int,
    val id: Int,
    val payAmount: String,
    val payBank: String,
    val payDate: String,
    val payNickName: String,
    val payPhoneNumber: String,
    val payPic: String,
    val payRemark: String
)
