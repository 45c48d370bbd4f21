/*
 * Immutable record of one group promotion: its merchant and user fields, time values kept as
 * strings, integer state codes, counts such as participant and threshold, and its GroupDetail
 * entries.
 */
package com.fentelor.manage.model.bean

/**
 * Every property is non-null and has no default, so constructing one directly means supplying all
 * twenty-three values.
 */
data class GroupBuyResp(
    val completeTime: String,
    val createTime: String,
    val delState: Int,
    val details: List<GroupDetail>,
    val duration: Int,
    val endTime: String,
    val groupPromotionState: Int,
    val id: Int,
    val leftSeconds: Int,
    val mchId: String,
    val mchLocator: String,
    val mchName: String,
    val mobile: String,
    val modifyTime: String,
    val modifyUserId: String,
    val participant: Int,
    val promotionDesc: String,
    val promotionName: String,
    val startTime: String,
    val threshold: Int,
    val userGroupState: Int,
    val userId: String,
    val userName: String
)
