/*
 * One purchase line linking a SKU and SPU to ordered and shipped quantities, integer prices and
 * string timestamps.
 */
package com.fentelor.manage.model.bean

data class GoodsPurchaseDetail(
    val amount: Int,//采购数量
    val createTime: String,//创建时间
    val creditPrice: Int,
    val id: Int,
    val modifyTime: String,
    val prePayPrice: Int,
    val price: Int,//指导价
    val purchaseId: String,
    val sentAmount: Int,//已发货数量
    val skuId: Int,
    val spuId: Int
)
