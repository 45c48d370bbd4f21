/*
 * Immutable value holding one bank account's details together with its merchant and receiving-code
 * fields, with data-class equality and copy.
 */
package com.fentelor.manage.model.bean

/**
 * Only bankBranch is nullable and defaults to an empty string, so every other field must be
 * supplied.
 */
data class SuperiorBankAccount(
    val accountName: String,
    val accountState: Int,
    val accountType: Int,
    val accountUsed: Int,
    val backUrl: String,
    val bankBranch: String? = "",
    val bankCode: String,
    val bankId: String,
    val bankName: String,
    val businessLicenseInfo: String,
    val creid: String,
    val headUrl: String,
    val id: Int,
    val isPublic: Int,
    val mchId: String,
    val mchName: String,
    val mchType: Int,
    val receivingCodeType: String,
    val receivingCodeUrl: String
)
