/*
 * Wraps a list of OData orders with a message, a success flag and a sum.
 */
package com.fentelor.managenew.model

data class OrderData(
    val data: List<OData>,
    val msg: String,
    val success: Boolean,
    val sum: OSum
)
