/*
 * Filters and paging for a gift record list request, with every filter optional and null by
 * default.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

data class GiftListRequestBean(
    val mchId: String? = null,
    val userId: String? = null,
    val orderState: Int? = null,
    var page: Int = 1,
    var size: Int = Constants.MAX_PAGE_SIZE
) {
    // the gift records name the page pageId
    constructor(mchId: String?, userId: String?, pageId: Int) : this(mchId, userId, page = pageId)
}
