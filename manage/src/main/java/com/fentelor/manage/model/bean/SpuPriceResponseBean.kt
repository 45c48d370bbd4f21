/*
 * Carries an spu with sku prices read from the skuPriceList key.
 */
package com.fentelor.manage.model.bean

import com.google.gson.annotations.SerializedName

data class SpuPriceResponseBean(
    @SerializedName("skuPriceList")
    override var skuList: MutableList<SkuPrice>,
    override val spuId: String,
    override val spuName: String,
    // 境内/境外
    val abroadFlag: Int
) : SpuBaseInfo<SkuPrice>(spuId, spuName, skuList)
