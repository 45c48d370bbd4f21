package com.fentelor.manage.model.bean

/**
 * direct store
 */
data class DirectStoreDetailResponseBean(
        val area: String,
        val city: String,
        val detailAddr: String,
        val mobile: String,
        val name: String,
        val posId: String,
        val posName: String,
        val province: String,
        val userId: String,
        val industryName: String,
        val industryCode: Int,
        val id: Int,
        var latitude: Double? = null,
        var longitude: Double? = null
)
