package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

/**
 * 下级待入库列表请求Bean
 */
data class SubordinateInboundRequestBean(
    var page: Int, //开始页数
    val size: Int = Constants.MAX_PAGE_SIZE, //每页的数量
    var skuId: Int, //商品id
    var giftState: Int //赠品状态
) {
    // the inbound list names the page pageId and the stock kind state
    constructor(pageId: Int, skuId: Int, state: Int) : this(page = pageId, skuId = skuId, giftState = state)
}
