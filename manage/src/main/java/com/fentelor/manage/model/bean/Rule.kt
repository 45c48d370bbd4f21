/*
 * Pairs a read-only list of Condition values with a useCoins integer.
 */
package com.fentelor.manage.model.bean

data class Rule(
    val conditions: List<Condition>,
    val useCoins: Int
)
