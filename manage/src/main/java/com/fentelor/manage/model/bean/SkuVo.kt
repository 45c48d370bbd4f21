package com.fentelor.manage.model.bean

/**skuId的信息*/
data class SkuVo(
        var amount:Int,
        val sendAmount:Int = 0,
        var leftAmount:Int = 0,
        override val skuId: String,
        override var attribute: String,
        override val stockAmount: Int = 0, //商品库存
        val factoryPrice: Long = 0,//	商家价格
        val goodsSnList: List<GoodsSn> = listOf(),//sn对应的数量详情
        val price: Long,  // 门店售价
        val purchasePrice: Long = 0,  // 进货价
        val qrcodepayAward: Int = 0,
        val repeatAward: Int = 0,
        var spuId: String = "",
        var spuName: String = "",
        override val picUrl: String? = null,
        val suggestedRetailPrice: Long = 0,//建议售价
        val validDay: Int = 0,//	有效天数
        val snListString:String?, //sn号
        var orderQuantity: Int = 0  //购买数量
): SkuBaseInfo(skuId, attribute)
