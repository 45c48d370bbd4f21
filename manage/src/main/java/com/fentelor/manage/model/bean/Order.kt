/*
 * Pairs a column name with an asc flag that gives the sort direction.
 */
package com.fentelor.manage.model.bean

data class Order(val asc: Boolean, val column: String)
