/*
 * Pairs an item id with a type code as an immutable value; both are non-null Ints.
 */
package com.fentelor.manage.model.bean

data class Goods1(
    val itemId: Int,
    val type: Int
)
