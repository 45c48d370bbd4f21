/*
 * Holds one order: number, time, state, merchant, customer, receiver contact and address, line
 * items, item count and total price, none nullable.
 */
package com.fentelor.managenew.model

data class ODData(
    val addressText: String,
    val id: Int,
    val merchantName: String,
    val orderItem: List<OrderItem>,
    val orderNo: String,
    val orderTime: String,
    val customerName: String,
    val receiverName: String,
    val receiverPhoneNum: String,
    val orderState: Int,
    val totalItemCount: Int,
    val totalPrice: Double
)
