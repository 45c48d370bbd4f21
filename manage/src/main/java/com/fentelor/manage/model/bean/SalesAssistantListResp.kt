package com.fentelor.manage.model.bean

/**
 * One sales assistant: state 0 waits for review, 1 is in effect.
 */
data class SalesAssistantListResp(
    val userId: String?,
    val userName: String?,
    val state: Int?
)
