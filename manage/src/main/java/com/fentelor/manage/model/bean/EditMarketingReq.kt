/*
 * Carries promotion edits; promotionId must be passed explicitly, though it may be null.
 */
package com.fentelor.manage.model.bean

data class EditMarketingReq(
    val promotionId: Long?,
    val promotionName: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val promotionState: Int? = null
)
