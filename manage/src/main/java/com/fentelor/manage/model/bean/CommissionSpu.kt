/*
 * Holds a product id and name plus a mutable Int price that defaults to null when omitted.
 */
package com.fentelor.manage.model.bean

data class CommissionSpu(
    //平台价格
    var price: Int? = null,
    //商品id
    val spuId: Int,
    //商品名称
    val spuName: String
)
