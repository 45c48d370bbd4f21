package com.fentelor.manage.model.bean

/**
 * 商家账号统计数据
 */
data class MchAndGoodsStatResq (
    val mchAmount: Long,//贸易公司数量
    val posAmount: Long,//贸工包公司数量
    val purchaseAmount: Long,//线上采购数量
    val purchaseMoney: Long,//线上采购现金
    val retailAmount: Long,//零售公司数量
    val todayMchAmount: Long,//当日新增商家数
    val todayPosAmount: Long,//当日新增贸工包商家数
    val todayRetailAmount: Long//当日新增零售商家数
)
