/*
 * Data holder for a single coupon ID, which may be null.
 */
package com.fentelor.manage.model.bean

data class AddGroupBuyCouponDetail(
    val couponId: Int?, // 优惠券ID
)
