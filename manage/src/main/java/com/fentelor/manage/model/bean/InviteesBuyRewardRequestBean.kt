/*
 * Paged request where callers must pass page and statsTime, while size defaults to
 * Constants.MAX_PAGE_SIZE and inviterUserId to null.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

data class InviteesBuyRewardRequestBean(
    val inviterUserId: String? = null,
    val page: Int,
    val size: Int = Constants.MAX_PAGE_SIZE,
    val statsTime: String?
)
