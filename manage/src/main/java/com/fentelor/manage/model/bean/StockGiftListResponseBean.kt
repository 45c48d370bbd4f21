/*
 * Carries one stock gift record's merchant, goods state, SKU, SPU and serial fields as immutable
 * values.
 */
package com.fentelor.manage.model.bean

data class StockGiftListResponseBean(
    val goodsState: Int,
    val mchId: String,
    val mchLocator: String,
    val mobile: String,
    val skuAttribute: String,
    val skuId: Int,
    val sn: String,
    val spuId: Int,
    val spuName: String
)
