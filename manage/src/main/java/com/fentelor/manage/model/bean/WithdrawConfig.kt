/*
 * Withdrawal settings: integer fee, max and min, with the tax rate kept as a String.
 */
package com.fentelor.manage.model.bean

data class WithdrawConfig(
        val fee: Int,
        val max: Int,
        val min: Int,
        val taxRate: String
)
