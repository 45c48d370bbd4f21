package com.fentelor.manage.model.bean

/**
 * userId has no default, so callers must pass it, even as null; other optional fields default to
 * null.
 */
data class OrderCouponOrCoinReq(
    val cashierType: Int,
    val codeDto: CheckCodeValidReq? = null,
    val orderType: Int? = null,
    val posId: String,
    val snList :List<String>,
    val userCouponId :Int? = null,
    val userId :Int?
)
