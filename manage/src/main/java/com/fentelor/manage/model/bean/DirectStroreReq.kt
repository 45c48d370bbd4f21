package com.fentelor.manage.model.bean

/**
 * The time and sub-merchant filters have no defaults, so callers must pass them, null allowed.
 */
data class DirectStroreReq (
    var page: Int = 1,
    var size: Int = 100,
    var startTime:String?,
    var endTime:String?,
    var subMchId:String?
)
