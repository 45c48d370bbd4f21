/*
 * Bundles one retail order query's filters and paging into an immutable value.
 */
package com.fentelor.manage.model.bean

/**
 * Filters default to null, so callers name only those they use; page defaults to 1 and size to
 * 100, and copy(page = page + 1) asks for the next page.
 */
data class RetailOrderRequestBean(
        val posId: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
        val orderId: String? = null,
        val orderState: Int? = null,
        val orderType: Int? = null,
        val page: Int = 1,
        val size: Int = 100,
        val subId: String? = null,
        val posFlag: Int? = null,
        val spuList: List<String>? = null,
        val skuList: List<String>? = null,
        // the lists also send their filters under these names (the server reads either)
        val orderStatus: Int? = null,
        val distributionType: Int? = null,
        val pageId: Int? = null,
        val mchIdOrPosId: String? = null,
        val mchType: Int? = null,
        val searchTxt: String? = null,
        val mchId: String? = null,
        val isMch: Int? = null
)
