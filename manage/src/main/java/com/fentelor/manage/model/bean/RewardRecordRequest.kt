package com.fentelor.manage.model.bean

/**
 * statsTime has no default, so callers must pass it, even as null. size defaults to 10.
 */
data class RewardRecordRequest(
    val inviterUserId:String,
    val page:Int,
    val size:Int=10,
    val statsTime:String?,
)
