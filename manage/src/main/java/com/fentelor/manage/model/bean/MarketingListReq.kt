/*
 * Carries marketing list query parameters; only page is required, the filters default to null and
 * size defaults to Constants.MAX_PAGE_SIZE.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

data class MarketingListReq(
    val eventType: Int? = null,
    val promotionId: Int? = null,
    val promotionName: String? = null,
    val promotionState: Int? = null,
    val page: Int,
    val size: Int = Constants.MAX_PAGE_SIZE
)
