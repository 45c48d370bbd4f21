package com.fentelor.manage.model.bean

import com.fentelor.manage.constants.Constants

/**
 * 分页查询参团商品
 */
data class GroupBuyListReq(
    val groupPromotionState: Int? = null, //促销活动状态
    val id: Int? = null, //拼团活动id
    val page: Int, //页码
    val promotionName: String? = null, //拼团名称
    val size: Int = Constants.MAX_PAGE_SIZE//页长
)
