/*
 * Pairs an integer condition code with a Value in one immutable record.
 */
package com.fentelor.manage.model.bean

data class Condition(
    val condition: Int,
    val value: Value,
)
