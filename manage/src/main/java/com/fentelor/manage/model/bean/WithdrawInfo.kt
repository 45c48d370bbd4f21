/*
 * Withdrawal amounts, all Long; only taxMoney is var, so it alone can change after construction.
 */
package com.fentelor.manage.model.bean

data class WithdrawInfo(
    val auxiliaryExpenses: Long,
    val mchId: String,
    var taxMoney: Long,
    val totalMoney: Long,
    val withdrawMoney: Long
)
