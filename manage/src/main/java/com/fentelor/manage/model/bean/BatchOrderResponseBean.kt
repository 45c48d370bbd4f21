/*
 * Immutable data holder for one order record, carrying purchase, payment, refund and shipping
 * receiver fields together with their timestamps.
 */
package com.fentelor.manage.model.bean

/**
 * Every property is a non-null val, so each one must be given at construction; purchaseMoney is a
 * Long, while states and types are Int values.
 */
data class BatchOrderResponseBean(
    val createTime: String,
    val expressId: String,
    val goodsRefundState: Int,
    val id: Int,
    val mchId: String,
    val mchName: String,
    val modifyTime: String,
    val parentMchId: String,
    val payMethod: Int,
    val posId: String,
    val posName: String,
    val purchaseId: String,
    val purchaseMoney: Long,
    val purchaseState: Int,
    val purchaseAmount: Int,
    val purchaseType: Int,
    val reason: String,
    val receiverArea: String,
    val receiverCity: String,
    val receiverDetailAddr: String,
    val receiverMobile: String,
    val receiverName: String,
    val receiverProvince: String,
    val refundState: Int,
    val startTime: String,
    val transportCompany: String,
    val userId: String
)
