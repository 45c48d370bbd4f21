/*
 * Holds one notice record as immutable fields; only confirm and extend may be null, so every other
 * value must be supplied when an instance is built.
 */
package com.fentelor.manage.model.bean

data class AppNoticeResp(
    val cancel: String,
    val confirm: String?,
    val content: String,
    val createTime: String,
    val delState: Int,
    val endTime: String,
    val extend: String?,
    val mchId: String,
    val mchLocator: String,
    val modifyTime: String,
    val parentMchId: String,
    val priority: Int,
    val roles: String,
    val startTime: String,
    val title: String,
    val type: Int,
    val userId: String
)
