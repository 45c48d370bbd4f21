/*
 * Immutable record of one SKU's amounts, several Long price and award fields, and its GoodsSn
 * list; as a data class, it compares and copies by these values.
 */
package com.fentelor.manage.model.bean

data class SkuInfo(
    val amount: Int,
    val attribute: String,
    val factoryPrice: Long,
    val goodsSnList: List<GoodsSn>,
    val leftAmount: Long,
    val mchRepeatAward: Long,
    val picUrl: String,
    val price: Long,
    val purchasePrice: Long,
    val qrcodepayAward: Long,
    val repeatAward: Long,
    val repeatFlag: Int,
    val sentAmount: Int,
    val skuId: Int,
    val spuId: Int,
    val spuName: String,
    val suggestedRetailPrice: Long,
    val validDay: Int
)
