package com.fentelor.manage.model.bean

import com.fentelor.manage.model.UserModel

/**
 * posId is read from UserModel.posBean at each construction and is null without one; size defaults
 * to 10000.
 */
data class StockAccountRequestBean(
    val direction: String? = null,
    //页码
    val page : Int=1,
    //"gift": 是否包含赠品字段,否 0不包含(默认) 1包含
    val giftState : Int=0,
    //品牌id，否 为空(默认)查全部
    val mchId: String? = null,
    //门店id 不查询所有门店 ，全部查询则不传
    val posId: String? = UserModel.posBean?.posId,
    val size: Int=1000*10,

    val sortField: String? = null,
    var gift: Boolean = false,
) {
    // the stock screens also name the stock kind purchaseType, and the page and merchant pageCount and subMchId
    constructor(posId: String?, purchaseType: Int) : this(giftState = purchaseType, posId = posId)
    constructor(pageCount: Int, subMchId: String?) : this(page = pageCount, mchId = subMchId)
}
