/*
 * Request payload carrying cashier type, POS id, product serial numbers and optional coupon, code
 * and user data, serialized to JSON by Gson.
 */
package com.fentelor.manage.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson writes productSns as snList and couponId as userCouponId. userId has no default, so callers
 * must pass it even when it is null.
 */
data class OrderCouponOrCoinReq(
    val cashierType: Int,
    val codeDto: CheckCodeValidReq? = null,
    val orderType: Int? = null,
    val posId: String,
    @SerializedName("snList") val productSns :List<String>,
    @SerializedName("userCouponId") val couponId :Int? = null,
    val goodsNum :Int? = null,
    val userId :Int?
)
