/*
 * Holds a merchant's delivery money, successful invite count, name, ids and head image.
 */
package com.fentelor.manage.model.bean

data class RewardRecord(
    val deliveryMoney: Long,
    val headImg: String,
    val inviteCount: Int, // 邀请成功
    val mchId: String, // 唯一id
    val mchName: String, // 名称
    val openId: String
)
