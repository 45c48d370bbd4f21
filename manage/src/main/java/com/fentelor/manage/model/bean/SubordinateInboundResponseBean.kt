package com.fentelor.manage.model.bean

/**
 * 下级待入库响应Bean
 */
data class SubordinateInboundResponseBean(
    val childWaitingInbound: Int, //下级待入库
    val mchId: String, //商户号
    val posId: String, //门店号
    val posName: String, //门店名字
    val retailedAmount: Int, //已零售进货
    val retailedAmountSn: Int,
    val retailedRefundAmount: Int, //已退掉零售进货
    val retailedRefundAmountTotal: Int, //已退掉零售进货总数
    val saleAmount: Int, //已售出
    val stockAmount: Int, //库存
    val waitingInbound: Int, //待入库
    val wholesaledAmount: Int, //已配给经销
)
