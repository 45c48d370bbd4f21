/*
 * Minimal salesman entry of id, name and user id, all non-null strings.
 */
package com.fentelor.manage.model.bean

data class SalesmanRespondBean(
    val id: String,
    val name: String,
    val userId: String
)
