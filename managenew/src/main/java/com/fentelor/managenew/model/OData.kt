/*
 * Holds one order summary: IDs, state code and text, time, item count, and total price kept as
 * text.
 */
package com.fentelor.managenew.model

data class OData(
    val address: Int,
    val addressText: String,
    val canDeleteData: Int,
    val customerName: Any,
    val id: Int,
    val orderNo: String,
    val orderState: Int,
    val orderStateText: String,
    val orderTime: String,
    val totalItemCount: Int,
    val totalPrice: String
)
