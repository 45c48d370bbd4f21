/*
 * Deposit list response pairing a list of DData items with a Sum total.
 */
package com.fentelor.managenew.model

data class DepositData(
    val `data`: List<DData>,
    val msg: String,
    val success: Boolean,
    val sum: Sum
)
