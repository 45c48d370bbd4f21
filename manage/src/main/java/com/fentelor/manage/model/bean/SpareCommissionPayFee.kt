/*
 * Pairs a Double fee with a Long minMoney, and only minMoney can be reassigned after construction.
 */
package com.fentelor.manage.model.bean

data class SpareCommissionPayFee(
    val fee: Double,
    var minMoney: Long
)
