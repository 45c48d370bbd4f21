/*
 * Pairs a bank id with the amount to withdraw, held as a Double.
 */
package com.fentelor.manage.model.bean

data class WithdrawBean(
        val bankId: String,
        val withdrawMoney: Double
)
