/*
 * Holds one order line: product and specification names, picture, count, and unit and total prices
 * as Doubles.
 */
package com.fentelor.managenew.model

data class OrderItem(
    val id: Int,
    val itemCount: Int,
    val productName: String,
    val specificationName: String,
    val productPic: String,
    val totalPrice: Double,
    val unitPrice: Double
)
