package com.fentelor.manage.model.bean

/**
 * One ledger entry; accountType, direction and optType hold the integer codes listed beside each
 * field.
 */
data class AccountFlowRecord(
    // 账户类型,10-系统钱包 20-平台钱包 30-定额切换操作钱包 40-服务费钱包 50-保证金钱包 60-佣金钱包 70-标签费钱包 80-产粮钱包 90-服务商活动钱包 100-补贴钱包 1000-可用额度调整 1001-可用额度切换
    val accountType: Int,
    // 流水产生时间
    val createTime: Long,
    // 流水方向 10-正向 20-逆向
    val direction: Int,
    val id: Int,

    val mchId: String,
    // 流水更新时间
    val modifyTime: Long,
    val money: Long,
    val optDesc: String? = null,

    val optKey: String? = null,

    // 操作类型 10-添加 20-扣减
    val optType: Int
)
