/*
 * Holds a withdrawal rule: auxiliary expenses and the withdraw start amount, each in a plain and a
 * Yuan field, plus timestamps.
 */
package com.fentelor.manage.model.bean

data class WithDrawRule(
        val auxiliaryExpenses: Double,
        val auxiliaryExpensesYuan: Double,
        val createTime: Long,
        val id: Int,
        val mchType: Int,
        val modifyTime: Long,
        val withdrawStartNum: Double,
        val withdrawStartNumYuan: Double
)
