package com.fentelor.manage.model.bean

/**
 * page, startTime, endTime and posId have no defaults, so they must always be passed, even as
 * null. If size is not given, 100 rows are returned per page. Every other filter defaults to null.
 */
data class OrderStatisticRequest(
    /**
     * 结束时间
     */
    val endTime: String?,

    /**
     * 商户号
     */
    val mchIdList: List<String>? = null,

    val mchType: Int? = null,

    /**
     * 页码
     */
    val page: Int = 1,

    /**
     * 上级商户id
     */
    val parentMchId: String? = null,

    val posId: String?,

    /**
     * 订单ID
     */
    val purchaseId: String? = null,

    val purchaseType: Int? = null,

    /**
     * 退款状态
     */
    val refundState: Int? = null,

    /**
     * 每页条数
     */
    val size: Int = 100,

    /**
     * 开始时间
     */
    val startTime: String?,

    val state: Int? = null,

    val subMchId: String? = null,
    // the lists also send their filters under these names (the server reads either)
    val orderStatus: Int? = null,
    val refundStatus: Int? = null,
    val orderRefundStatus: Int? = null,
    val orderState: Int? = null,
    val current: Int? = null,
    val pageNum: Int? = null,
    val keyword: String? = null,
    val queryString: String? = null,
    val searchType: Int? = null,
    val retail: Int? = null,
    val type: Int? = null

)
