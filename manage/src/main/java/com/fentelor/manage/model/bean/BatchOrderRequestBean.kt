package com.fentelor.manage.model.bean

/**
 * Callers must pass startTime, endTime and posId, even as null; other fields have defaults.
 */
data class BatchOrderRequestBean(
    val state: Int? = null,
    val refundState: Int? = null,
    val startTime: String?,
    val endTime: String?,
    val page: Int = 1,
    val size: Int = 100,
    val parentMchId: String? = null,
    val subMchId: String? = null,
    val posId: String?,
    val purchaseId: String? = null,
    val purchaseType: Int? = null,
    val direction: String? = null,
    val sortField: String? = null
)
