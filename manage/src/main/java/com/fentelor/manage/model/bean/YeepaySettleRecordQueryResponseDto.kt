/*
 * Wraps a Yeepay settle record reply: a code, a message, the merchant number and a list of
 * records.
 */
package com.fentelor.manage.model.bean

data class YeepaySettleRecordQueryResponseDto(
    val code: String,
    val merchantNo: String,
    val message: String,
    val settleRecordQueryDtos: List<SettleRecordQueryDto>
)
