/*
 * Holds a purchase ID with its total, prepaid and credit amounts, all stored as whole integers.
 */
package com.fentelor.manage.model.bean

data class AddReplenishmentResp(
    val creditMoney: Int,
    val prePayMoney: Int,
    val purchaseId: String,
    val totalMoney: Int
)
