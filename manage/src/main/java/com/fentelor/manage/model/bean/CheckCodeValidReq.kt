/*
 * Data class bundling a sign, an Int timestamp, a URL, a user id and a user name.
 */
package com.fentelor.manage.model.bean

data class CheckCodeValidReq(
    val sign: String,
    val timestamp: Int,
    val url: String,
    val userId: Int,
    val userName: String
)
