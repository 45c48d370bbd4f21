/*
 * Stock record tying one SKU to one point of sale, with counts for stock, retail, sales, completed
 * inbound and pending inbound.
 */
package com.fentelor.manage.model.bean

/**
 * Every field is immutable and declared non-null, so each one must be supplied when an instance is
 * built in Kotlin.
 */
data class Sku1(
    val createTime: String,
    val id: Int,
    val mchId: String,
    val mchLocator: String,
    val modifyTime: String,
    val posId: String,
    val posName: String,
    val retailedAmount: Int,
    val saleAmount: Int,
    val skuAttribute: String,
    val skuId: Int,
    val spuId: Int,
    val spuName: String,
    val stockAmount: Int,
    //    已入库数量
    val inboundTotal: Int,
    //    已售卖数量
    val wholesaledAmount: Int,
    //    图片
    val picUrl: String,
    //待分切 子库存信息
    val childWaitingInbound: Int,
    //    待入库数量
    val waitingInbound: Int
)
