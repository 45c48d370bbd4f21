/*
 * Carries the filters and paging for a withdrawal record query; Gson writes pageIndex, pageSize
 * and type under the keys page, size and withdrawType.
 */
package com.fentelor.manage.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Only startTime and endTime must be given; every other field defaults to null.
 */
data class WithdrawRecordListRequest(
    val accountName: String? = null,
    val contactUser: String? = null,
    val endTime: String,
    val mchId: String? = null,
    val mchName: String? = null,
    @SerializedName("page") val pageIndex: Int? = null,
    @SerializedName("size") val pageSize: Int? = null,
    val startTime: String,
    val withdrawId: String? = null,
    val withdrawState: Int? = null,
    @SerializedName("withdrawType") val type: Int? = null
)
