/*
 * Paged query with an optional keyword; size defaults to Constants.MAX_PAGE_SIZE when omitted.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

data class BankDictListReq(
    val keyWord: String?,
    val page: Int,
    val size: Int = Constants.MAX_PAGE_SIZE
)
