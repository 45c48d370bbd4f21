/*
 * Immutable summary of a settlement record, with its amounts, type, status and summary number; its
 * detail entries nest as a list of SettleRecordDetailsDto values.
 */
package com.fentelor.manage.model.bean

data class SettleRecordQueryDto(
    val createTime: String,
    val realAmount: Double,
    val realFee: Double,
    val settleAmount: Double,
    val settleRecordDetailsDtos: List<SettleRecordDetailsDto>,
    val settleType: String,
    val status: String,
    val statusDesc: String,
    val summaryNo: String
)
