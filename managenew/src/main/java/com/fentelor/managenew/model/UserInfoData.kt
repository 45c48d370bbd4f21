/*
 * Response envelope holding a UserInfo list, a Sum, a success flag and a message.
 */
package com.fentelor.managenew.model

data class UserInfoData(
    val `data`: List<UserInfo>,
    val msg: String,
    val success: Boolean,
    val sum: Sum
)
