package com.fentelor.manage.model.bean

/**
 * The time and sub-merchant filters have no defaults, so callers must pass them, null allowed.
 */
data class DirectStroreReq (
    var page: Int = 1,
    @com.google.gson.annotations.SerializedName("size") var maxPageSize: Int = 100, // the page size, sent as size
    var startTime:String?,
    var endTime:String?,
    var subMchId:String?
)
