/*
 * Wraps one ADData record together with errorCode, msg, success and a list of AField entries.
 */
package com.fentelor.managenew.model

data class AddressDetailsData(
    val `data`: ADData,
    val errorCode: Int,
    val fields: List<AField>,
    val msg: String,
    val success: Boolean
)
