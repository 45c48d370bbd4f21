/*
 * Carries one commission flow entry that links an order or refund to merchant, sales and product
 * ids, with amount and profit values.
 */
package com.fentelor.manage.model.bean

/**
 * allotDate is typed Any, so its value is not fixed to one type.
 */
data class SalesCommisionFlowRecord(
    val allotDate: Any,
    val allotState: Int,
    val amount: Int,
    val createTime: Long,
    val direction: Int,
    val id: Int,
    val locator: String,
    val mchId: String,
    val modifyTime: Long,
    val orderId: String,
    val posId: String,
    val profit: Int,
    val profitDate: Long,
    val profitType: Int,
    val refundId: String,
    val salesId: String,
    val skuId: Int,
    val spuId: Int
)
