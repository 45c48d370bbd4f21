package com.fentelor.manage.model.bean

/**
 * Only startTime and endTime are required; filters and paging default to null.
 */
data class WithdrawRecordListRequest(
    val accountName: String? = null,
    val contactUser: String? = null,
    val endTime: String,
    val mchId: String? = null,
    val mchName: String? = null,
    val page: Int? = null,
    val size: Int? = null,
    val startTime: String,
    val withdrawId: String? = null,
    val withdrawState: Int? = null,
    val withdrawType: Int? = null
)
