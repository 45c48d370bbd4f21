/*
 * Stored account: user_id required; token, mchId and pos_id default to null.
 */
package com.fentelor.manage.model.bean

data class SavedAccount(
    val user_id: Int,
    val token: String? = null,
    val mchId: String? = null,
    val pos_id: Int? = null,
)
