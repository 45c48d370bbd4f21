/*
 * Read-only holder of one check's state, reason, time and user details.
 */
package com.fentelor.manage.model.bean

data class TransCheckInfo(
    val checkState: Int,
    val reason: String,
    val mobile: String,
    val userId: String,
    val userName: String,
    val checkTime:String
)
