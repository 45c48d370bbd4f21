/*
 * Groups three immutable integer counts (bonus, success and total) in one value.
 */
package com.fentelor.manage.model.bean

data class InviteFriendsTotalResponseBean(
    val bonus: Int,
    val success: Int,
    val total: Int
)
