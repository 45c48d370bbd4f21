/*
 * Pairs two immutable integer counts, today and total, in one value.
 */
package com.fentelor.manage.model.bean

data class InviteUsersResp(
    val today: Int,
    val total: Int
)
