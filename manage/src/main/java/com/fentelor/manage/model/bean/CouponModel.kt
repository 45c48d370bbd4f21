/*
 * Holds one coupon record as an immutable value made of names, numeric codes, limits, counters,
 * timestamps and ratios, with the ratios, threshold and validity window kept as strings.
 */
package com.fentelor.manage.model.bean

/**
 * As a data class, its equality, hashCode, toString and copy all come from these constructor
 * properties. None of them is nullable or has a default, so every field must be supplied.
 */
data class CouponModel(
    val applicability: String,
    val available: Boolean,
    val channel: String,
    val couponName: String,
    val couponType: Int,
    val createTime: Long,
    val dayLimit: Long,
    val delState: Int,
    val discount: Int,
    val expenseCreated: Int,
    val expenseRatio: String,
    val expenseReceived: Int,
    val expenseTotal: Long,
    val expenseType: Int,
    val expenseUsed: Int,
    val id: Int,
    val image: String,
    val mchId: String,
    val mchLocator: String,
    val modifyTime: Long,
    val period: Int,
    val profitRatio: String,
    val region: String,
    val remark: String,
    val state: Int,
    val templateId: Int,
    val templateType: Int,
    val threshold: String,
    val thresholdType: Int,
    val totalCreated: Int,
    val totalLimit: Long,
    val totalReceived: Int,
    val totalUsed: Int,
    val userDayLimit: Long,
    val userLimit: Long,
    val validEndTime: String,
    val validStartTime: String,
    val validityType: Int
)
