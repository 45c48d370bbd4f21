/*
 * Response envelope holding a UData list, a Sum, a success flag and a message.
 */
package com.fentelor.managenew.model

data class UserDetailsData(
    val `data`: List<UData>,
    val msg: String,
    val success: Boolean,
    val sum: Sum
)
