/*
 * Holds coupon, rule and promotion ids, plus num and string timestamps.
 */
package com.fentelor.manage.model.bean

data class RuleCouponModel(
    val couponId: Int,
    val createTime: String,
    val id: Int,
    val modifyTime: String,
    val num: Int,
    val promotionId: Int,
    val ruleId: Int
)
