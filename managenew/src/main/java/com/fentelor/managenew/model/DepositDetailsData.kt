/*
 * Deposit detail response; data, fields and msg default to null when absent.
 */
package com.fentelor.managenew.model

data class DepositDetailsData(
    val data: DDData? = null,
    val errorCode: Int,
    val fields: List<Field>? = null,
    val msg: String? = null,
    val success: Boolean
)
