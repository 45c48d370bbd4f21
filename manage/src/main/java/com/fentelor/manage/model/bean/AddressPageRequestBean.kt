package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

/**
 * mchId has no default, so callers must pass it, even as null.
 */
open class AddressPageRequestBean(var page: Int = 1, var size: Int = Constants.MAX_PAGE_SIZE, var mchId: String?) {
    /** The list screen passes the page and, for a store, its posId as agentId: sent as page and mchId. */
    constructor(pageId: Int, agentId: String?) : this(page = pageId, mchId = agentId)
}
