package com.fentelor.manage.model.bean

// 零售商-分组补单--订单列表参数
data class RetailSupplementOrderListRequest(
    val endTime: String?= null,
    val mchId: String?= null,
    val orderId: String?= null, //  订单ID
    val orderState: Int?= null, //  订单状态
    val orderType: Int?= null, // 订单类型
    val page: Int?=1,
    val posId: String?= null,
    val size: Int?=10,
    val startTime: String?= null, // 开始时间
    val userId: String?= null // 用户ID
) {
    // the supplement list names the page pageId and the store directStoreId
    constructor(pageId: Int?, directStoreId: String?) : this(page = pageId, posId = directStoreId)
}
