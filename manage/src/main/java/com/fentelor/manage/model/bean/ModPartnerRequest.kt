/*
 * Holds partner data for Gson, with four properties under other JSON keys: parnterId as id,
 * identityImg as backUrl, identityFrontImg as headUrl, frozenMoneyLimit as mchFreezeMoney.
 */
package com.fentelor.manage.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Only latitude and longitude may be omitted; they default to null, which default Gson settings
 * leave out of the JSON.
 */
data class ModPartnerRequest(
    @SerializedName("id") val parnterId : Int,
    val name: String,
    val province : String,
    val city : String,
    val area : String,
    val creditLimit : Long,
    val depositAmount : Long,
    val detailAddr : String,
    val partnerType : Int,
    @SerializedName("backUrl") val identityImg : String,
    @SerializedName("headUrl") val identityFrontImg : String,
    val salesId : String,
    val mobile : String,
    val partnerLevel : Int,
    @SerializedName("mchFreezeMoney") val frozenMoneyLimit : Long,
    val latitude: Double? = null,
    val longitude: Double? = null
)
