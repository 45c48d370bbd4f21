package com.fentelor.manage.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Only orderType has a default; couponId, userId and codeDto must be passed, even as null.
 */
data class AddCashierOrderReq(
    val cashierType: Int,
    val orderType: Int? = null,
    val posId: String,
    @SerializedName("snList") val productSns: List<String>,
    @SerializedName("userCouponId") val couponId: Int?,
    val userId: Int?,
    val codeDto: CheckCodeValidReq?
)
