/*
 * Holds one SKU's quantities, prices, awards and SN details, passing skuId and attribute to
 * SkuBaseInfo; the alias properties below have no storage of their own, so equality and copy() see
 * only the constructor values.
 */
package com.fentelor.manage.model.bean

/**skuId的信息*/
data class SkuVo(
        var amount:Int = 0,
        val sendAmount:Int = 0,
        var leftAmount:Int = 0,
        override var skuId: String = "",
        override var attribute: String = "",
        override val stockAmount: Int = 0, //商品库存
        val factoryPrice: Long = 0,//	商家价格
        val goodsSnList: List<GoodsSn> = listOf(),//sn对应的数量详情
        var price: Long = 0,  // 门店售价
        val purchasePrice: Long = 0,  // 进货价
        val qrcodepayAward: Int = 0,
        val repeatAward: Int = 0,
        var spuId: String = "",
        var spuName: String = "",
        override val picUrl: String? = null,
        val suggestedRetailPrice: Long = 0,//建议售价
        val validDay: Int = 0,//	有效天数
        var snListString:String? = null, //sn号
        var orderQuantity: Int = 0  //购买数量
): SkuBaseInfo(skuId, attribute) {
    // the supplement order detail fills its SKUs under these names
    var num: Int get() = amount; set(value) { amount = value }
    /**
     * Setting skuProps replaces attribute, so both names always read the same string.
     */
    var skuProps: String get() = attribute; set(value) { attribute = value }
    /**
     * snCode is nullable like snListString, so a null passes straight through.
     */
    var snCode: String? get() = snListString; set(value) { snListString = value }
    /**
     * Maps to the store sale price, not purchasePrice or suggestedRetailPrice.
     */
    var originSalePrice: Long get() = price; set(value) { price = value }
}
