/*
 * Summarises stock for one SPU: aggregate inbound, waiting, retail, refund and wholesale counts,
 * plus its SKU details as a paged list in skuDetail.
 */
package com.fentelor.manage.model.bean

data class StockSpuListResponseBean(
    val childWaitingInbound: Int,
    val mchId: String,
    val retailedAmount: Int,
    val retailedAmountSn: Int,
    val retailedRefundAmount: Int,
    val retailedRefundAmountTotal: Int,
    val skuDetail: PageBean<SkuDetail>,
    val spuId: Int,
    val spuName: String,
    val stockAmount: Int,
    val inboundTotal: Int,
    val waitingInbound: Int,
    val wholesaledAmount: Int
)
