/*
 * Pairs a CouponModel and a RuleCouponModel in one immutable value.
 */
package com.fentelor.manage.model.bean

data class LstRuleCoupon(
    val couponModel: CouponModel,
    val ruleCouponModel: RuleCouponModel
)
