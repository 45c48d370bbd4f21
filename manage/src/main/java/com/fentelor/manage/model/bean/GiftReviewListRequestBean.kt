/*
 * Query for a gift review list: page has no default and must always be given, while every filter
 * defaults to null.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

data class GiftReviewListRequestBean(
    val direction: String? = null,
    val endTime: String? = null,
    val giftState: Int? = null,
    val mobile: String? = null,
    val page: Int,
    val size: Int = Constants.MAX_PAGE_SIZE,
    val sortField: String? = null,
    val startTime: String? = null
) {
    // the gift review list names the page pageId
    constructor(pageId: Int) : this(page = pageId)
}
