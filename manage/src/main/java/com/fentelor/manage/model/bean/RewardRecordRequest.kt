package com.fentelor.manage.model.bean

/**
 * statisticsTime (sent as statsTime) has no default, so callers must pass it, even as null. size defaults to 10.
 */
data class RewardRecordRequest(
    @com.google.gson.annotations.SerializedName("inviterUserId") val mchId:String,
    @com.google.gson.annotations.SerializedName("page") val pageNo:Int,
    val size:Int=10,
    @com.google.gson.annotations.SerializedName("statsTime") val statisticsTime:String?,
)
