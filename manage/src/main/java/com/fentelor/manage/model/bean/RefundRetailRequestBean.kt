package com.fentelor.manage.model.bean

/**
 * Every field defaults to null, so a request with no arguments builds.
 */
data class RefundRetailRequestBean(
    val amount: Int? = null,
    val detailList: List<RefundRetail>? = null,
    val orderId: String? = null,
    val reason: String? = null,
    val remark: String? = null
)
