/*
 * Groups a list of Goods1 entries with an integer money amount.
 */
package com.fentelor.manage.model.bean

data class Value(
    val goodsList: List<Goods1>,
    val money: Int
)
