package com.fentelor.manage.model.bean

/**
 * isPublic has no default value, so callers must pass it, even as null.
 */
data class WithdrawRequest(
    val mchId: String? = null,
    val money: Long,
    val withdrawType: Int? = null,
    val isPublic: Int?
)
