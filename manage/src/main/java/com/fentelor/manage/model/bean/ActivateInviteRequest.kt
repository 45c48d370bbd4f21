/*
 * Carries a merchant ID with an optional credit limit, freeze amount and remark.
 */
package com.fentelor.manage.model.bean

data class ActivateInviteRequest(
    val mchId: String,
    val creditLimit: Int?,
    val mchFreezeMoney: Int?,
    val remark: String? = null
)
