/*
 * Immutable record pairing a numeric id with a name and string userId.
 */
package com.fentelor.manage.model.bean

data class AllSalesmanResponse(
        val id: Int,
        val name: String,
        val userId: String
)
