package com.fentelor.manage.model.bean

/**
 * leftAmount may be null and needs handling; skuId is never null.
 */
data class PurchaseDetail(
    val leftAmount: Int? = null,
    val skuId: String,
    /** the whole quantity, sent when a direct-sale order's quantities are changed */
    val amount: Int? = null
)
