package com.fentelor.manage.model.bean

/**
 * mapPayDetail and paySubType have no defaults, so every caller must pass them, even if paySubType
 * is null. The fields declared with var can be changed after the object is built.
 */
data class OrderPayRequestBean(

    val userId: String? = null,

    val orderId: String? = null,

    val depositId: String? = null,

    val purchaseId: String? = null,

    val mapPayDetail: MutableMap<Int, Long>,

    val paySubType: Int?,

    /**
     * 转账备注
     */
    var remark: String? = null,

    /**
     * 转账图片地址
     */
    var transferPicUrl: String? = null,

    val payEmpowerNo: String? = null,

    /**
     * 优惠券id
     */
    var userCouponId: Int? = null,

    /**
     * 兑换码信息
     */
    var codeDto: CheckCodeValidReq? = null,
)
