package com.fentelor.manage.model.bean

/**
 * Only orderType has a default; userCouponId, userId and codeDto must be passed, even as null.
 */
data class AddCashierOrderReq(
    val cashierType: Int,
    val orderType: Int? = null,
    val posId: String,
    val snList: List<String>,
    val userCouponId: Int?,
    val userId: Int?,
    val codeDto: CheckCodeValidReq?
)
