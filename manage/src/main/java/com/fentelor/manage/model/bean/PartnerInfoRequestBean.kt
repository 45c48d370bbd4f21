package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

/**
 * Every filter defaults to null; only page must be passed, and size defaults to
 * Constants.MAX_PAGE_SIZE.
 */
data class PartnerInfoRequestBean(
    val applyState: Int? = null,
    val inviterUserId: String? = null,
    val mobile: String? = null,
    val name: String? = null,
    val parentMchId: String? = null,
    val partnerLevel: Int? = null,
    val registerEndTime: String? = null,
    val registerStartTime: String? = null,
    val salesId: String? = null,
    val page: Int,
    val size: Int = Constants.MAX_PAGE_SIZE
)
