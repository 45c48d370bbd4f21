package com.fentelor.manage.model.bean

/**
 * realPrice, coupon, goldCoinNum and codeDto are vars; the other fields are fixed once built.
 */
data class AddCashierOrderResp(
    val cashierType: Int,//收银类型
    val orderId: String,
    val orderType: Int?,
    val totalPrice: Long?,
    var realPrice: Long?,
    var coupon: UserCouponVo? = null,
    var goldCoinNum: Int? = null,
    var codeDto: CheckCodeValidReq? = null,
) {
    // the gift pay screen names the pay channel and the amount to charge so
    constructor(cashierType: Int, orderId: String, payType: Int?, retailPrice: Long?, wholesalePrice: Long?) :
            this(cashierType, orderId, payType, retailPrice, wholesalePrice, null)
}
