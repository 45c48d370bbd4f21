/*
 * A response wrapper that pairs one VPData with a success flag, an error code, a message and
 * fields.
 */
package com.fentelor.managenew.model

data class VersionNew(
    val data: VPData,
    val errorCode: Int,
    val fields: List<Field>,
    val msg: String,
    val success: Boolean
)
