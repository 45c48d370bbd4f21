/*
 * Paging, sorting and spu/sku filters for a product list query, defaulting to page 1 with size
 * 100.
 */
package com.fentelor.manage.model.bean

data class ProductListRequestBean(
    val direction: String = "",
    val page: Int = 1,
    val size: Int = 100,
    val skuId: Int = 0,
    val sortField: String = "",
    val spuId: Int = 0,
    val spuName: String = ""
)
