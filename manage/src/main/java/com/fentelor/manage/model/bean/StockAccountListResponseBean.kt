/*
 * Carries stock, inbound, wholesale and retail figures for one spuId at a posId and mchId; only
 * stockAmount is a var, so it alone can be reassigned after construction, and skuDetail is typed
 * Any.
 */
package com.fentelor.manage.model.bean

data class StockAccountListResponseBean(
    val childWaitingInbound: Int,
    val mchId: String,
    val posId: String,
    val posName: String,
    val retailedAmount: Int,
    val retailedAmountSn: Int,
    val retailedRefundAmount: Int,
    val retailedRefundAmountTotal: Int,
    val skuDetail: Any,
    val spuId: Int,
    val spuName: String,
    var stockAmount: Int,
    val inboundTotal: Int,
    val waitingInbound: Int,
    val wholesaledAmount: Int,
)
