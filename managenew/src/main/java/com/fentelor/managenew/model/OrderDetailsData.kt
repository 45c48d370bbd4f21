/*
 * Wraps one ODData value with an error code, a message and a success flag.
 */
package com.fentelor.managenew.model

data class OrderDetailsData(
    val data: ODData,
    val errorCode: Int,
    val msg: String,
    val success: Boolean
)
