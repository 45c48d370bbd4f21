package com.fentelor.manage.model.bean

/**
 * @Description: sku详情
 **/
data class SkuDetail(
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
    val updateVersion: Int,
    val waitingInbound: Int,
    val wholesaledAmount: Int
)
