/*
 * Holds one user's coupon record, with its issue, usage and merchant details, and passes the
 * fields it shares with other coupon types up to CouponBase.
 */
package com.fentelor.manage.model.bean

/**
 * The eleven override parameters go to CouponBase by position, so that argument list, with id
 * third, must keep CouponBase's constructor order rather than this declaration order; discount is
 * a var and can change after construction.
 */
data class UserCouponVo(
    override val applicability: String,
    val batchId: Int,
    val couponId: Int,
    override val couponName: String,
    val couponNo: String,
    override val couponType: Int,
    override val createTime: String,
    override val delState: Int,
    override var discount: Int,
    val expenseRatio: String,
    val expenseType: Int,
    override val id: Int,
    val image: String,
    val mchId: String,
    val mchLocator: String,
    val mobile: String,
    val modifyTime: String,
    override val period: Int,
    val promotionId: Int,
    val promotionName: String,
    val realMoney: Int,
    val receiveTime: String,
    val ruleId: Int,
    val state: Int,
    val uniqueHash: String,
    val uniqueText: String,
    val useChannel: Int,
    val useChannelName: String,
    val useMch: String,
    val useOrderId: String,
    val useTime: String,
    val userId: Int,
    override val validEndTime: String,
    override val validStartTime: String,
    override val validityType: Int
) : CouponBase(
    applicability, couponName, id, couponType, createTime, delState, discount, period, validEndTime, validStartTime, validityType
)
