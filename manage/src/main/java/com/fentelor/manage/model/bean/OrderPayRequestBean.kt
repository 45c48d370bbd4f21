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
) {
    // the pay screens also name the pay-type map and the pay channel so
    constructor(userId: String?, orderId: String? = null, depositId: String? = null, payMap: MutableMap<Int, Long>, payType: Int?) :
            this(userId, orderId, depositId, null, payMap, payType)

    constructor(userId: String?, orderId: String? = null, payMap: MutableMap<Int, Long>, paySubType: Int?) :
            this(userId, orderId, null, null, payMap, paySubType)

    // the spare-commission top-up names the pay map and its sub type so
    constructor(userId: String?, payPrice: MutableMap<Int, Long>, payMode: Int?) : this(userId, null, null, null, payPrice, payMode)

    // the deposit top-up names the new deposit's id, the pay map and its sub type so
    constructor(userId: String?, payWay: MutableMap<Int, Long>, fundsIdList: String?, payChannel: Int?) :
            this(userId, null, fundsIdList, null, payWay, payChannel)

    // the cashier's result screen names the scanned payment code and the coupon so (the order type is not sent)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(userId: String?, orderId: String?, payMap: MutableMap<Int, Long?>, orderType: Int?, qrCode: String?, couponId: Int?, codeDto: CheckCodeValidReq?) :
            this(userId, orderId, null, null, payMap as MutableMap<Int, Long>, null, payEmpowerNo = qrCode, userCouponId = couponId, codeDto = codeDto)
}
