/*
 * One refund line with a mutable price and optional refundAmount, skuId, sn and spuId.
 */
package com.fentelor.manage.model.bean

data class RefundRetail(
    var price: Long,
    val refundAmount: Int? = null,
    val skuId: String? = null,
    val sn: String? = null,
    val spuId: String? = null
)
