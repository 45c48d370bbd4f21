/*
 * Holds one retail order record with its ids, states, amounts and people.
 */
package com.fentelor.manage.model.bean

/**
 * Only mchId may be null, and it defaults to an empty string when omitted.
 */
data class RetailOrderResponseBean(
        val amount: Int,
        val createTime: String,
        val orderId: String,
        val orderState: Int,
        val picUrlList: MutableList<String>,
        val posId: String,
        val posName: String,
        val priceTotal: Long,
        val paymentAmount: Long,
        val refundState: Int,
        val myProfit: Long,
        val userName: String,
        val shopperId: String,
        val shopperName: String,
        val mchId: String? = ""
)
