package com.fentelor.manage.model.bean

/**
 * Only latitude and longitude default to null; every other field, including the Long amounts, must
 * be given.
 */
data class ModPartnerRequest(
    val id : Int,
    val name: String,
    val province : String,
    val city : String,
    val area : String,
    val creditLimit : Long,
    val depositAmount : Long,
    val detailAddr : String,
    val partnerType : Int,
    val backUrl : String,
    val headUrl : String,
    val salesId : String,
    val mobile : String,
    val partnerLevel : Int,
    val mchFreezeMoney : Long,
    val latitude: Double? = null,
    val longitude: Double? = null
)
