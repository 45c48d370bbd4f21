/*
 * Holds one gift record row as immutable values; priceTotal is a Long while amount is an Int.
 */
package com.fentelor.manage.model.bean

data class GiftListResponseBean(
    val amount: Int,
    val createTime: String,
    val orderId: String,
    val orderState: Int,
    val picUrlList: List<String>,
    val posId: String,
    val posName: String,
    val priceTotal: Long,
    val refundState: Int,
    val userName: String
)
