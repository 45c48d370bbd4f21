/*
 * Data holder for the state of a merchant account-opening application, including numeric status,
 * channel and type codes and an optional list of logs.
 */
package com.fentelor.manage.model.bean

/**
 * logs is the only nullable property, so every other field must be supplied when constructing it.
 */
data class OpenAccountStateResp(
   // 协议签署地址
    val agreementSignUrl: String,
    val applicationNo: String,
    val applicationStatus: Int,
    val auditOpinion: String,
    val channel: Int,
    val channelName: String,
    val logs: List<OpenAccountLog>?,
    val mchId: String,
    val mchName: String,
    val merchantNo: String,
    val merchantType: Int,
    val requestNo: String
)
