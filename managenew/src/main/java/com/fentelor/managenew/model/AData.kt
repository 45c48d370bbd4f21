/*
 * Address record with ADData's fields plus a defaultAddressText string alongside the
 * defaultAddress flag.
 */
package com.fentelor.managenew.model

data class AData(
    val address: String,
    val defaultAddress: Boolean,
    val defaultAddressText: String,
    val id: Int,
    val merchantId: Any,
    val nickName: String,
    val phoneNumber: String
)
