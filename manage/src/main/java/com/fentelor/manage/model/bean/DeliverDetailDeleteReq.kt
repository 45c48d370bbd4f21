/*
 * Holds four optional ids, all defaulting to null, so callers set only those needed.
 */
package com.fentelor.manage.model.bean

data class DeliverDetailDeleteReq(
    val checkoutId: String? = null,// 单据id
    val infoId: String? = null,// 单据/订单id
    val purchaseId: String? = null,// 送货单id
    val skuId: Int? = null
)
