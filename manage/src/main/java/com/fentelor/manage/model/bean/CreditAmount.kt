package com.fentelor.manage.model.bean

/**
 * creditAvailable is Long, while creditLimit and creditUsed are Int.
 */
data class CreditAmount(
    val creditAvailable: Long,//可用额度
    val creditLimit: Int,//交易额度
    val creditState: Int,//授信状态
    val creditUsed: Int,//已用额度
    val mchId: String,//商户ID
    val mchName: String,//商户名称
    val parentMchId: String//父级商户Id
)
