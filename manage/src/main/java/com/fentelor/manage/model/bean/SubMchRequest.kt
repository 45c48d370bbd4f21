/*
 * Paged query with nullable keyWord and mchType; size is Constants.MAX_PAGE_SIZE unless passed.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

data class SubMchRequest(
    val keyWord: String?,
    val mchType: Int?,
    val page: Int,
    val size: Int = Constants.MAX_PAGE_SIZE
)
