/*
 * Immutable payload holding a list of SkuPrice entries together with a list of subMchIds strings.
 */
package com.fentelor.manage.model.bean

data class BatchSetPriceRequest(
    val skuPriceList: List<SkuPrice>,
    val subMchIds: List<String>
)
