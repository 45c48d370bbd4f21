/*
 * Immutable value holder for one settlement detail entry: account fields, channel request number,
 * a correct flag, error code and message, real amount and status.
 */
package com.fentelor.manage.model.bean

data class SettleRecordDetailsDto(
    val accountNameMast: String,
    val accountNo: String,
    val accountType: String,
    val accountTypeDesc: String,
    val channelRequestNo: String,
    val correct: Boolean,
    val errorCode: String,
    val errorMessage: String,
    val realAmount: Double,
    val status: String,
    val statusDesc: String
)
