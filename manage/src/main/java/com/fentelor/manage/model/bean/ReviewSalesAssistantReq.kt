/*
 * Pairs a user id with a review state, and both may be null.
 */
package com.fentelor.manage.model.bean

data class ReviewSalesAssistantReq(
    // 用户id
    val userId: String?,
    val reviewState: Int?
)
