/*
 * Groups merchant details, address, money limits, sales assignment, coordinates and image URLs
 * into one value; as a data class it gets equals, hashCode, copy and toString over every field.
 */
package com.fentelor.manage.model.bean

/**
 * mchId, the coordinates and the image URLs are var, so they can be set after construction; every
 * field without a default, including nullable mchId and industryCode, must be passed explicitly.
 */
data class AddEditAgentRequestBean(
    var mchId: String?,
    val mchType: Int? = null,
    val mchName: String,
    val contactUser: String,
    val contactPhone: String,
    val province: String,
    val city: String,
    val area: String,
    val detailAddr: String,
    val depositAmount: Double,
    val creditLimit: Double,
    val parentMchId: String,
    val industryCode: Int?,
    val salesId: String,
    val salesName: String,
    val saleProvince: String,
    val saleCity: String,
    val mchFreezeMoney: Long,
    var latitude: Double? = null,
    var longitude: Double? = null,
    val retailType: Int? = null,
    var businessLicenseUrl: String? = null,
    var doorHeadUrl: String? = null,
    var doorInsideUrl: String? = null,
    var goodsPhotoUrl: String? = null,
    var headUrl: String? = null,
    var backUrl: String? = null,
)
