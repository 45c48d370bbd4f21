package com.fentelor.manage.model.bean

/**
 * All fields default to null; posAssistantIds (sent as posIds) may also hold null entries.
 */
data class ModSalesmanRequestBean(
        val id: String? = null,
        val mobile: String? = null,
        val name: String? = null,
        @com.google.gson.annotations.SerializedName("posIds") val posAssistantIds: List<String?>? = null,
        val roleId: Int? = null,
        val userId: String? = null
)
