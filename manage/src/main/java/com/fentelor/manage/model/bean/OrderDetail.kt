package com.fentelor.manage.model.bean

/**
 * Prices default to 0 but can still be set to null; amount defaults to null.
 */
data class OrderDetail(
    //数量
    var amount: Int? = null,
    //售价
    val price: Long? = 0,
    //进价
    val purchasePrice: Long? = 0,
    //商品skuId
    var skuId: String? = null,
    //商品sn
    var sn: String? = null,
    //商品spuId
    var spuId: String? = null
)
