package com.fentelor.manage.model.bean

/**
 * A page of sales assistants (member/salesUser/list), optionally by the time they joined.
 */
data class SalesAssistantListReq(
    val startTime: String? = null,
    val endTime: String? = null,
    val current: Int = 1
)
