/*
 * Request body carrying a store's name, address, industry code and manager for Gson serialization.
 */
package com.fentelor.manage.model.bean

/**
 * Latitude, longitude and id are mutable and start null, so callers can fill them after
 * construction.
 */
data class AddModDirectStoreRequestBean(
    val posName: String,
    val province: String,
    val city: String,
    val area: String,
    val detailAddr: String,
    val industryCode: Int,
    @com.google.gson.annotations.SerializedName("shopperUserId") val userId: String, // the store manager, sent as shopperUserId
    var latitude: Double?=null,
    var longitude: Double?=null,
    var id:Int? =null,
)
