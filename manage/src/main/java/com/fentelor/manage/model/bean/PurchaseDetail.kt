package com.fentelor.manage.model.bean

/**
 * leftAmount may be null and needs handling; skuId is never null.
 */
data class PurchaseDetail(
    val leftAmount: Int?,
    val skuId: String
)
