/*
 * Response envelope whose fields all default to null, so any may be absent.
 */
package com.fentelor.managenew.model

data class User(
    val `data`: Data? = null,
    val errorCode: Int? = null,
    val msg: String? = null,
    val success: Boolean? = null
)
