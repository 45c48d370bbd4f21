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
)
