/*
 * Account-opening application log entry with numeric status and channel codes, string timestamps
 * and a nullable audit opinion.
 */
package com.fentelor.manage.model.bean

data class OpenAccountLog(
    val applicationNo: String,
    val applicationStatus: Int,
    val auditOpinion: String?,
    val channel: Int,
    val createTime: String,
    val mchId: String,
    val merchantNo: String,
    val outApplicationStatus: String,
    val requestNo: String
)
