/*
 * Response envelope holding a UUData list plus success flag, error code and message.
 */
package com.fentelor.managenew.model

data class UploadData(
    val `data`: List<UUData>,
    val errorCode: Int,
    val msg: String,
    val success: Boolean
)
