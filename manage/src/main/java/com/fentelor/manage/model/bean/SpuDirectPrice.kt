package com.fentelor.manage.model.bean

/**
 * 直接改价产品请求
 *
 * openFlag  0 关非系统指导, 1 开非系统指导， 2 关系统指导
 * isRemove 0 非最底层的 Spu , 1 最底层的 Spu
 * price 非系统指导价的 Spu ,此项为空
 * inputPrice 非系统指导价的 Spu ,此项为必输
 */
data class SpuDirectPrice(
    var inputPrice: Long? = null,
    var isRemove: Int,
    var openFlag: Int,
    var price: Long? = null,
    val spuId: String,
    val spuName: String? = null
)
