/*
 * Holds one stock record for a single SKU of a SPU at a named position, with its inbound, waiting,
 * retail, refund and wholesale counts, timestamps and image URL.
 */
package com.fentelor.manage.model.bean

/**
 * Every property is a non-null val, so a record is fixed once built, and changed values need
 * copy().
 */
data class StockSpuDetailResponseBean(
    val childWaitingInbound: Int,
    val createTime: String,
    val id: Int,
    val mchId: String,
    val mchLocator: String,
    val modifyTime: String,
    val parentMchId: String,
    val posId: String,
    val posName: String,
    val retailedAmount: Int,
    val retailedAmountSn: Int,
    val retailedRefundAmount: Int,
    val retailedRefundAmountTotal: Int,
    val skuAttribute: String,
    val skuId: Int,
    val spuId: Int,
    val spuName: String,
    val stockAmount: Int,
    val inboundTotal: Int,
    val updateVersion: Int,
    val waitingInbound: Int,
    val wholesaledAmount: Int,
    val picUrl: String
)
