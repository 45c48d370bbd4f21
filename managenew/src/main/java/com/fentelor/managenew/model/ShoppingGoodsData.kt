/*
 * Groups a list of SGData products with a message, success flag and SGSum.
 */
package com.fentelor.managenew.model

data class ShoppingGoodsData(
    val `data`: List<SGData>,
    val msg: String,
    val success: Boolean,
    val sum: SGSum
)
