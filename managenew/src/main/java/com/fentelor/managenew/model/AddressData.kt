/*
 * Groups a list of AData records with msg, a success flag and an ASum.
 */
package com.fentelor.managenew.model

data class AddressData(
    val data: List<AData>,
    val msg: String,
    val success: Boolean,
    val sum: ASum
)
