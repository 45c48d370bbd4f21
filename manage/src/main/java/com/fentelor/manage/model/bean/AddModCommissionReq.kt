/*
 * Request body for a commission rule, built for Gson serialization.
 */
package com.fentelor.manage.model.bean

/**
 * Gson writes spuList under the JSON key detailList; settlementPeriod defaults to 1 when omitted.
 */
data class AddModCommissionReq(
    val id:Int?=null,
    @com.google.gson.annotations.SerializedName("detailList") val spuList:List<SpuDetail>,
    val timeType:Int,
    val startTime:String? = null,
    val endTime:String? = null,
    val regionType:Int,
    val region:String,
    val settlementPeriod:Int =1,
)
