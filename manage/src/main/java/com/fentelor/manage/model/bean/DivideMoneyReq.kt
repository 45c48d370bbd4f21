/*
 * Divide-record query with a required date range and page, optional direction and state, and size
 * defaulting to Constants.MAX_PAGE_SIZE.
 */
package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

data class DivideMoneyReq(
    val directionProfit: Int? = null,
    val divideState: Int? = null,
    val startDate: String,
    val endDate: String,
    val page: Int,
    val size: Int = Constants.MAX_PAGE_SIZE,
)
