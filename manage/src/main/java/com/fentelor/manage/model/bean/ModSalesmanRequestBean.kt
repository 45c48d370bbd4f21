package com.fentelor.manage.model.bean

/**
 * All fields default to null; posIds may also hold null entries.
 */
data class ModSalesmanRequestBean(
        val id: String? = null,
        val mobile: String? = null,
        val name: String? = null,
        val posIds: List<String?>? = null,
        val roleId: Int? = null,
        val userId: String? = null
)
