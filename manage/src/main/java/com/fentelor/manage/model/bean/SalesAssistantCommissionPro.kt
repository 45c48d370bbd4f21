package com.fentelor.manage.model.bean

/**
 * 销售助手佣金结算精细化
 */
data class SalesAssistantCommissionPro(
        val spuId: String,
        val spuName: String,
        val goodsList: MutableList<Goods?>?
)
