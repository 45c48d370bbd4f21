package com.fentelor.manage.model.bean

/**
 * @description 无进货开单-快速开单请求体
 */
data class ExpressNoPurchaseRequest(
    /*是否分店出货*/
    val bbatchStore: Boolean = true,
    /*开单参数*/
    val checkoutId: String,
    /*分类ID*/
    val infoId: String? = null,
    /*商户id*/
    val mchId: String? = null,
    /*云POS是否拥有id  类型 0 无id 1有*/
    val mchType: Int? = null,
    /*云POS的ID*/
    val posId: String? = null
)
