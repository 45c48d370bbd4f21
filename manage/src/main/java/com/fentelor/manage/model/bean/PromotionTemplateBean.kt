/*
 * Holds one promotion template record as immutable, non-null fields, with its states, limits and
 * event type kept as integers.
 */
package com.fentelor.manage.model.bean

data class PromotionTemplateBean(
    val createTime: String,
    val delState: Int,
    val eventType: Int,
    val id: Int,
    val mchId: String,
    val mchLocator: String,
    val modifyTime: String,
    val promotionDesc: String,
    val promotionTemplateName: String,
    val templateState: Int,
    val userDayLimit: Int,
    val userId: String,
    val userLimit: Int
)
