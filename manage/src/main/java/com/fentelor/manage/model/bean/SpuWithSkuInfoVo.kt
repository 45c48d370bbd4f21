/*
 * Pairs an spuId and spuName with its goodsClass, price and SkuVo list.
 */
package com.fentelor.manage.model.bean

data class SpuWithSkuInfoVo(
val goodsClass: String,
val price: Int,
val skuVoList: List<SkuVo>,
val spuId: Int,
val spuName: String
)
