/*
 * Holds one spu with its goodsClass and a mutable sku list.
 */
package com.fentelor.manage.model.bean

data class SpuBean(
    val goodsClass: String,
    val id: Int,
    var skuList: MutableList<Sku>,
    val spuId: Int,
    val spuName: String
)
