package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

/**
 * Filters default to null; page and size stay var for paging.
 */
data class PullNewListRequestBean (
    val startTime: String? = null, // 开始时间
    val endTime: String? = null, // 结束时间
    val pos: String? = null,
    val posId: String? = null,
    val mobile: String? = null, // 手机号码
    var page: Int = 1, // 第几页
    var size: Int = Constants.MAX_PAGE_SIZE // 每页多少条数据
) {
    /** The pull-new screens pass the store as advBindCode (sent as posId) and the page as pageId (sent as page). */
    constructor(startTime: String? = null, endTime: String? = null, advBindCode: String? = null, mobile: String? = null, pageId: Int = 1) :
            this(startTime, endTime, posId = advBindCode, mobile = mobile, page = pageId)
}
