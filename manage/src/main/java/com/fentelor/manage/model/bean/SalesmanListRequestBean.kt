package com.fentelor.manage.model.bean

/**
 * Every filter defaults to null; pageId defaults to 1 and size to 50.
 */
data class SalesmanListRequestBean(
    val direction: String? = null,
    val mchId: String? = null,
    @com.google.gson.annotations.SerializedName("mobile") val phoneNumber: String? = null,
    val name: String? = null,
    @com.google.gson.annotations.SerializedName("page") val pageId: Int = 1,
    val roleId: Int? = null,
    val roleIds: List<Int>? = null,
    val size: Int = 50,
    val sortField: String? = null
)
