/*
 * Pairs a coupon name with its description text.
 */
package com.fentelor.manage.model.bean

data class ActBannerResp(
    val couponName: String,
    val desc: String
)
