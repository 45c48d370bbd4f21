/*
 * Product SKU record holding its attribute list, picture URL, timestamps and parent spuId; only
 * spuName can be reassigned after construction.
 */
package com.fentelor.manage.model.bean

data class Sku(
    val attribute: String,
    val attributes: List<Attribute>,
    val createTime: String,
    val hashvalue: String,
    val id: Int,
    val modifyTime: String,
    val picUrl: String,
    val skuId: Int,
    val spuId: Int,
    val validDay: Int,
    var spuName: String
)
