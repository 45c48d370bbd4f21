/*
 * Carries a template name, SKU prices and subMchId; id and mchId may be null.
 */
package com.fentelor.manage.model.bean

data class PriceTemplateRequest(
    val id: Int?,
    val mchId: String?,
    val skuPriceList: List<SkuPrice>,
    val subMchId: String,
    val templateName: String//模版名称
)
