package com.fentelor.manage.model.bean

/**
 * @Description: 出库的sku信息
 **/
data class SkuDeliveryInfo(
    //可出库数量
    val amount: Int,
    //商品sku的属性
    val attribute: String,
    //自定义参数 用于标记出库的数量
    var count: Int = 0,
    //货品sn
    val inputDrafts: MutableList<InputDraftX>,
    //库存剩余数量
    val leftAmount: Int,
    //库存数量
    val stockAmount: Int,
    //商品Sku id
    val skuId: Int,
    //商品Spu id
    val spuId: Int,
    //商品Spu name
    val spuName: String,
    //spu主图
    val picUrl: String,
)
