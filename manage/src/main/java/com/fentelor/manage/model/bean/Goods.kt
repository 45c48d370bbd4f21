/*
 * Holds one goods entry with amount, prices, serial numbers, gift state and spu data as immutable
 * properties.
 */
package com.fentelor.manage.model.bean

/**
 * Only salesProfit may be null, price and priceTotal are Long while amount is Int, and skuId is a
 * String here.
 */
data class Goods(
    val amount: Int,
    val attribute: String,
    val createTime: String,
    val giftState: Int,
    val id: Int,
    val mchId: String,
    val picUrl: String,
    val posId: String,
    val price: Long,
    val priceTotal: Long,
    val salesProfit: String?,
    val skuId: String,
    val sn: String,
    val snList: List<String>,
    val snInfoDto: List<SnInfoDto>,
    val spuId: String,
    val spuName: String
)
