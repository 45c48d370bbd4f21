/*
 * Holds a Yeepay payment result: the order's state and type, integer amounts, and pay time as
 * text.
 */
package com.fentelor.manage.model.bean

data class YeepayPayResultResp(
    val orderId: String,
    val orderState: Int,
    val orderType: Int,
    val payMoney: Int,
    val payTime: String,
    val priceTotal: Int
)
