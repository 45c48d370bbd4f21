/*
 * Pricing record for one SKU that hands skuId and attribute to SkuBaseInfo through overridden
 * constructor properties, so base-class code sees the same values.
 */
package com.fentelor.manage.model.bean

/**
 * Only skuId is required, so a record can be built from it alone; every other field has a default,
 * null except isRemove's 0.
 */
data class SkuPrice (
    val id:Int? = null,
    override val skuId:String,
    var openFlag:Int? = null, //是否支持更改成本价格
    var isRemove:Int = 0,
    var profit:Long? = null,

    //成本价格 自动定价 系统成本
    var price:Long? = null,
    val maxProfit:Long? = null,

    //手动定价 输入成本
    val inputPrice:Long? = null,
    //手动定价 输入售价
    var outputPrice:Long? = null,
    override val attribute:String? = null,

    val suggestedRetailPrice:Long? = null,

    val mchRepeatAward:Long? = null,
    val qrcodepayAward:Int? = null,
    val repeatAward:Long? = null,

    val costPrice:Int? = null,
    val myProfit:Int? = null,
    val type:Int? = null
) : SkuBaseInfo(skuId,attribute) {
}
