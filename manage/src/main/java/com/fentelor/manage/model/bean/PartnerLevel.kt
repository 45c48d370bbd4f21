package com.fentelor.manage.model.bean

/**
 * 合伙人等级
 */
data class PartnerLevel(
    val createTime: String,
    val creditLimit: Int,
    val depositAmount: Int,
    val levelId: Int,
    val levelName: String,
    val mchId: String,
    val modifyTime: String
)
