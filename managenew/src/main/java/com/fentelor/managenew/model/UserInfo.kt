/*
 * Immutable record of one user: id, user and merchant names, salesman id and display text.
 */
package com.fentelor.managenew.model

data class UserInfo(
    val id: Int,
    val userName: String,
    val merchantName: String,
    val merchantNickName: String,
    val nickNamePhoneNumber: String,
    val salesManId: Int,
    val salesManIdText: String
)
