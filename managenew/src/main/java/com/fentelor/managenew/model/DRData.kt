/*
 * Immutable value of ten non-null properties; amounts and remains are Strings, so any arithmetic
 * on them needs parsing first.
 */
package com.fentelor.managenew.model

data class DRData(
    val auditRemark: String,
    val auditTime: String,
    val depositRemain: String,
    val id: Int,
    val payAmount: String,
    val payBank: String,
    val serviceType: Int,
    val serviceTypeText: String,
    val orderNo: String,
    val goldcoinRemain: String
)
