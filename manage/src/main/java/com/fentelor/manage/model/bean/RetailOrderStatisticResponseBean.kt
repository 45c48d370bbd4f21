/*
 * Holds summed order totals: amount, count and refunded amount, all Long.
 */
package com.fentelor.manage.model.bean

data class RetailOrderStatisticResponseBean(
        val totalAmount: Long,
        val totalCount: Long,
        val refundAmount: Long
)
