/*
 * Deposit record response holding DRData items, a DRSum total, message and success flag.
 */
package com.fentelor.managenew.model

data class DepositRecordData(
    val data: List<DRData>,
    val msg: String,
    val success: Boolean,
    val sum: DRSum
)
