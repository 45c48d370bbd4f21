/*
 * Wraps a single non-null posId string as an immutable request value.
 */
package com.fentelor.manage.model.bean

data class InviteUsersReq(
    val posId: String
)
