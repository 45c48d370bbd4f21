/*
 * Groups a list of LstVar entries under one integer logic operator code.
 */
package com.fentelor.manage.model.bean

data class CouponBrackets(
    val logicOperator: Int,
    val lstVars: List<LstVar>
)
