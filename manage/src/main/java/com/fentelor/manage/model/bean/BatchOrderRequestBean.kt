/*
 * Bundles the filters, paging and sort settings of a batch order query into one immutable value;
 * only startTime, endTime and posId have no default and must be passed, while page and size
 * default to 1 and 100.
 */
package com.fentelor.manage.model.bean

/**
 * As a data class, copy can derive a follow-up query, for example copy(page = 2) keeps every
 * filter and size 100.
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
    val sortField: String? = null,
    // the lists also send their filters under these names (the server reads either)
    val orderStatus: Int? = null,
    val refundStatus: Int? = null,
    val orderRefundStatus: Int? = null,
    val current: Int? = null,
    val pageNum: Int? = null,
    val keyword: String? = null,
    val queryString: String? = null,
    val searchType: Int? = null,
    val retail: Int? = null,
    val type: Int? = null
)
