package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

/**
 * Only page must be given; size defaults to Constants.MAX_PAGE_SIZE, appType and userId to null.
 */
data class MessageListRequestBean(
        val appType: Int? = null,
        val page: Int,
        val size: Int = Constants.MAX_PAGE_SIZE,
        val userId: String? = null
) {
    /** The message list passes its page as pageNo: sent as page. */
    constructor(pageNo: Int) : this(page = pageNo)
}
