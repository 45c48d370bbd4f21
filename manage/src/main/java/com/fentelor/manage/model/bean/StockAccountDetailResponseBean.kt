/*
 * Groups a list of Sku1 entries under one spuId and spuName.
 */
package com.fentelor.manage.model.bean

data class StockAccountDetailResponseBean(
    val skuList: List<Sku1>,
    val spuId: Int,
    val spuName: String
)
