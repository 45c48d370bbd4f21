/*
 * Immutable address record holding the nickname, phone, default flag and id; merchantId is typed
 * Any.
 */
package com.fentelor.managenew.model

data class ADData(
    val address: String,
    val defaultAddress: Boolean,
    val id: Int,
    val merchantId: Any,
    val nickName: String,
    val phoneNumber: String
)
