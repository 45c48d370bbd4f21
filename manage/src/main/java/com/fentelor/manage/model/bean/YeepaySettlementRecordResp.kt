/*
 * Holds settlement totals, each split into a successful and a failed Double, beside the nested
 * settle-record query response.
 */
package com.fentelor.manage.model.bean

data class YeepaySettlementRecordResp(
    val realAmountTotal: Double,
    val realAmountTotalFailed: Double,
    val realFeeTotal: Double,
    val realFeeTotalFailed: Double,
    val settleAmountTotal: Double,
    val settleAmountTotalFailed: Double,
    val yeepaySettleRecordQueryResponseDto: YeepaySettleRecordQueryResponseDto
)
