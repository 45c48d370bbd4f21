/*
 * Pairs a purchase id with its total money, held as a Long.
 */
package com.fentelor.manage.model.bean

data class PurchaseOrderResponseBean(
    val purchaseId: String,
    val totalMoney: Long
)
