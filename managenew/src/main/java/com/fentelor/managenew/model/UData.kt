/*
 * Merchant account record holding deposit and gold coin balances as floats, a state code with its
 * text label, and a salesman id with its label.
 */
package com.fentelor.managenew.model

data class UData(
    val depositRemain: Float,
    val goldcoinRemain: Float,
    val goldcoinTotal: Float,
    val id: Int,
    val merchantName: String,
    val merchantNickName: String,
    val merchantState: Int,
    val merchantStateText: String,
    val nickNamePhoneNumber: String,
    val salesManId: Int,
    val salesManIdText: String,
    val userName: String
)
