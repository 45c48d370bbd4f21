package com.fentelor.manage.model.bean

/**
 * Carries a payment review's outcome, reason, purchase id and pay time.
 */
data class PayReviewRequestBean(
    val payTime: String,
    val purchaseId: String,
    val reason: String,
    val result: Boolean
)
