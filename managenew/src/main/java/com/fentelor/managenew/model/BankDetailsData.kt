/*
 * Wraps one detail record with its BField list, error code, message and flag.
 */
package com.fentelor.managenew.model

data class BankDetailsData(
    val `data`: BDData,
    val errorCode: Int,
    val fields: List<BField>,
    val msg: String,
    val success: Boolean
)
