/*
 * Holds three integer refund amounts: actualRefundPrice, refundCouponPrice and refundPrice.
 */
package com.fentelor.manage.model.bean

data class GetRefundPriceResponse(
    val actualRefundPrice: Int,
    val refundCouponPrice: Int,
    val refundPrice: Int
)
