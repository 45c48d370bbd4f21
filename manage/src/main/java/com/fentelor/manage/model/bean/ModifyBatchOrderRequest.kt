/*
 * Batch order change request pairing a purchase id with PurchaseDetail entries; both fields may be
 * null.
 */
package com.fentelor.manage.model.bean

data class ModifyBatchOrderRequest(
    val purchaseDetailList: List<PurchaseDetail>?,
    val purchaseId: String?
)
