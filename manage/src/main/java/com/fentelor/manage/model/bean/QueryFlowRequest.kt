package com.fentelor.manage.model.bean

/**
 * Only startTime and endTime are required; size defaults to 10, other fields null.
 */
data class QueryFlowRequest(
    val accountType: Int? = null,
    val endTime: String,
    val flowDirection: Int? = null,
    val optType: Int? = null,
    val optkey: String? = null,
    val page: Int? = null,
    val size: Int? = 10,
    val startTime: String
)
