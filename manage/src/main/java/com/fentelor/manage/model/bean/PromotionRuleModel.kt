/*
 * Holds one immutable, non-null rule record, tied to a promotion through promotionId.
 */
package com.fentelor.manage.model.bean

/**
 * Unlike PromotionModel, every time here is a String, including startTime and endTime.
 */
data class PromotionRuleModel(
    val createTime: String,
    val delState: Int,
    val endTime: String,
    val eventType: Int,
    val id: Int,
    val mchId: String,
    val mchLocator: String,
    val modifyTime: String,
    val promotionId: Int,
    val promotionState: Int,
    val ruleDesc: String,
    val ruleText: String,
    val startTime: String
)
