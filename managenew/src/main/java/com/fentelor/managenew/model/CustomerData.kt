/*
 * Result wrapper holding a CData list, message, success flag and sum.
 */
package com.fentelor.managenew.model

data class CustomerData(
    val `data`: List<CData>,
    val msg: String,
    val success: Boolean,
    val sum: CSum
)
