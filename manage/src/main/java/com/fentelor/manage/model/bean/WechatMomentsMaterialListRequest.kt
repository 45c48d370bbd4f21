package com.fentelor.manage.model.bean

/**
 * Every field has a default, so no-argument construction requests page one.
 */
data class WechatMomentsMaterialListRequest(
    val endTime: String? = null,//	结束时间
    val page: Int = 1,//页码，默认1
    val size: Int = 10,//每页的数量，默认10
    val startTime: String? = null//开始时间
) {
    /** The moments list passes its page as pageId: sent as page. */
    constructor(pageId: Int) : this(page = pageId)
}
