/*
 * Holds one promotion record as immutable values; every property is non-null, and all times are
 * Long except modifyTime, which is a String.
 */
package com.fentelor.manage.model.bean

/**
 * Equality, hashCode and copy are generated from all twenty properties.
 */
data class PromotionModel(
    val createTime: Long,
    val delState: Int,
    val endTime: Long,
    val eventType: Int,
    val id: Long,
    val mchId: String,
    val mchLocator: String,
    val modifyTime: String,
    val postImgUrl: String,
    val promotionDesc: String,
    val promotionName: String,
    val promotionState: Int,
    val promotionTemplateId: Int,
    val qrCodeUrl: String,
    val region: String,
    val startTime: Long,
    val userDayLimit: Int,
    val userId: String,
    val userLimit: Int,
    val wxCodeUrl: String
)
