/*
 * Immutable record of one operation, with its time held as a Long and its kind as an Int type
 * code.
 */
package com.fentelor.manage.model.bean

/**
 * Only checkoutId, operationTime, purchaseId, type, userId and userName are non-null.
 */
data class OperationRecord(
    val checkoutId: String,
    val mobile: String?,
    val operationTime: Long,
    val operator: String?,
    val operatorName: String?,
    val orderId: String?,
    val purchaseId: String,
    val subId: String?,
    val subName: String?,
    val type: Int,
    val userId: Int,
    val userName: String
)
