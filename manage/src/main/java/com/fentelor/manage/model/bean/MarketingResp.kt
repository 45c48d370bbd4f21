/*
 * Holds one marketing promotion record with merchant, region, timing, user-limit and image URL
 * fields, and gets value equality and copy() as a data class.
 */
package com.fentelor.manage.model.bean

data class MarketingResp(
    val createTime: String,
    val delState: Int,
    val eventType: Int,
    val id: Long,
    val mchId: String,
    val mchLocator: String,
    val mchName: String,
    val modifyTime: String,
    val postImgUrl: String,
    val promotionDesc: String,
    val promotionName: String,
    var promotionState: Int,
    val promotionTemplateId: Int,
    val qrCodeUrl: String,
    val region: String,
    val startTime: Long,
    val endTime: Long,
    val userDayLimit: Int,
    val userId: String,
    val userLimit: Int,
    val wxCodeUrl: String
)
