/*
 * Abstract base that declares the coupon fields its subclasses share and may override.
 */
package com.fentelor.manage.model.bean

abstract class CouponBase(
    @Transient open val applicability: String,
    @Transient open val couponName: String,
    @Transient open val id: Int,
    @Transient open val couponType: Int,
    @Transient open val createTime: String,
    @Transient open val delState: Int,
    @Transient open val discount: Int,
    @Transient open val period: Int,
    @Transient open val validEndTime: String,
    @Transient open val validStartTime: String,
    @Transient open val validityType: Int
)
