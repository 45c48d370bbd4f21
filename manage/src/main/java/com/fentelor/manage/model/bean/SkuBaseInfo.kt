package com.fentelor.manage.model.bean

/**
 * @Description: 商品sku基本信息
 **/
abstract class SkuBaseInfo(
    //商品Sku id
    @field:Transient open val skuId: String? = null,
    //Sku属性
    @field:Transient open val attribute: String? = null,
    //库存数量
    @field:Transient open val stockAmount: Int? = null,
    //图片
    @field:Transient open val picUrl: String? = null,
)
