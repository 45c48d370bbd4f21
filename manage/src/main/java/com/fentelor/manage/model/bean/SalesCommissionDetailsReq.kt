package com.fentelor.manage.model.bean

/**
 * Only startTime and endTime are required; size defaults to 10, page and allotState to null.
 */
data class SalesCommissionDetailsReq(
    val allotState: Int? = null,
    val endTime: String,
    val page: Int? = null,
    val size: Int? = 10,
    val startTime: String
)
