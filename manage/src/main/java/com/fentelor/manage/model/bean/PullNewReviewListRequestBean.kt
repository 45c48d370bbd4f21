/*
 * Paged query for pull-new review entries; only pos is required, page starts at 1, and page and
 * size are mutable.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

data class PullNewReviewListRequestBean(
    val startTime: String? = null,
    val endTime: String? = null,
    val pos: String,
    val mobile: String? = null,
    var page: Int = 1,
    var size: Int = Constants.MAX_PAGE_SIZE
)
