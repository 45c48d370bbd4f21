package com.fentelor.manage.model.bean

/**
 * page defaults to 0 and size to 10; both receive IDs may be left null.
 */
data class DeliveryOrderListReq(
    val page: Int = 0,//页码
    val receiveMchId: String? = null,
    val receivePosId: String? = null,
    val size: Int = 10,
) {
    /** The delivery-note screen passes its store as posId: sent as receivePosId. */
    constructor(page: Int, posId: String?) : this(page = page, receivePosId = posId)
}
