/*
 * Has the same fields as AllSalesmanResponse, but is a distinct type, so neither can be passed as
 * the other.
 */
package com.fentelor.manage.model.bean

data class AllStoreManagerResponseBean(
        val id: Int,
        val name: String,
        val userId: String
)
