/*
 * Paged request for one group promotion id; size defaults to Constants.MAX_PAGE_SIZE.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

data class GroupUserReq(
    val groupPromotionId: Int,
    val page: Int,
    val size: Int = Constants.MAX_PAGE_SIZE
)
