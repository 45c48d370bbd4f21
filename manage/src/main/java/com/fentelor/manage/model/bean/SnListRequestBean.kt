/*
 * Paged request for one packageId; page defaults to 1, size to Constants.MAX_PAGE_SIZE.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

data class SnListRequestBean(
    val packageId: String,
    var page: Int = 1,
    var size: Int = Constants.MAX_PAGE_SIZE
)
