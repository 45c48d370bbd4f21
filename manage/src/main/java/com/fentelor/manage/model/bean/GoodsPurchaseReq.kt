package com.fentelor.manage.model.bean

//采购
data class GoodsPurchaseReq(
    val mchId: String?,
    val posId: String?,
    val addressId: Int?, // 地址id
    val goodsPurchaseDetailList: List<OrderDetail>, //订单明细
    val purchaseType: Int, // 采购类型
    val parentMchId: String? = null
)
