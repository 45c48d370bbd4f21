/*
 * Pairs a coupon id with an integer count in an immutable data class.
 */
package com.fentelor.manage.model.bean

data class LstRuleTmp(
    val couponId: Int,
    val num: Int
)
