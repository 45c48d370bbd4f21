package com.fentelor.manage.model.bean

import com.fentelor.manage.model.UserModel

/**
 * posId is read from UserModel.posBean when the bean is built, so it is null if no pos is set
 * then.
 */
data class StockSpuRequestBean(
    val direction: String? = null,
    val needDetail: Boolean? = null,
    val page: Int = 1,
    val size: Int = 10,
    val giftState: Int = 0,
    val posId: String? = UserModel.posBean?.posId,
    val skuId: Int? = null,
    val spuId: Int? = null,
    val spuName: String? = null,
    val sortField: String? = null
) {
    // the SKU list of one SPU names the page pageId and the stock kind giftAgentStatus
    constructor(spuId: Int?, pageId: Int = 1, giftAgentStatus: Int) : this(page = pageId, giftState = giftAgentStatus, spuId = spuId)
}
