package com.fentelor.manage.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 标准品响应数据
 */
data class SpuAndSkuResponseBean(
    val goodsClass: String = "",
    @SerializedName("skuVoList")
    override var skuList: MutableList<SkuVo> = mutableListOf(),
    override var spuId: String = "",
    override var spuName: String = ""
) : SpuBaseInfo<SkuVo>(spuId, spuName, skuList)
