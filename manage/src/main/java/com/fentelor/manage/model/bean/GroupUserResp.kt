package com.fentelor.manage.model.bean

/**
 * 拼团使用情况
 */
data class GroupUserResp(
    val couponState: Int,
    val createTime: String,
    val groupPromotionId: Int,
    val headUrl: String,
    val id: Int,
    val inviteUserId: String,
    val joinTimeStr: String,
    val modifyTime: String,
    val userId: Int,
    val userName: String,
)
