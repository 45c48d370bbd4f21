/*
 * Immutable holder for one goods record; being a data class, it gets value-based equals, hashCode,
 * toString and copy.
 */
package com.fentelor.manage.model.bean

data class ViewGoodsResp(
    val amount: Int,
    val attribute: String,
    val createTime: String,
    val giftState: Int,
    val id: Int,
    val mchId: String,
    val picUrl: String,
    val posId: String,
    val price: Int,
    val priceTotal: Int,
    val salesProfit: String,
    val skuId: Int,
    val sn: String,
    val snList: List<String>,
    val spuId: Int,
    val spuName: String
)
