/*
 * Result wrapper holding an entry list, message, success flag and sum.
 */
package com.fentelor.managenew.model

data class BankData(
    val `data`: List<BData>,
    val msg: String,
    val success: Boolean,
    val sum: BSum
)
