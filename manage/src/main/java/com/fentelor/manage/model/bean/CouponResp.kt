/*
 * Holds one coupon record: the shared coupon fields plus channel, merchant, claim limits, expense
 * and usage counts, template and threshold data. Eleven of its properties override CouponBase
 * members and are handed to the CouponBase constructor.
 */
package com.fentelor.manage.model.bean

/**
 * The CouponBase arguments are passed by position in an order that differs from the declarations
 * here; id goes third, after couponName. Any change to CouponBase's parameter order must be
 * mirrored in that call. As a data class, its equality and copy cover every constructor property,
 * not just the shared ones.
 */
data class CouponResp(
    /**适用范围*/
    override val applicability: String,
    /**是否可领取*/
    val available: Boolean,
    /**渠道*/
    val channel: String,
    /**名称*/
    override val couponName: String,
    /**券类型*/
    override val couponType: Int,
    /**创建时间*/
    override val createTime: String,
    /**每天领取上限*/
    val dayLimit: Int,
    /**删除标识*/
    override val delState: Int,
    /**优惠额*/
    override val discount: Int,
    val expenseCreated: Int,
    val expenseRatio: String,
    val expenseReceived: Int,
    val expenseTotal: Long,
    /**费用归属*/
    val expenseType: Int,

    val expenseUsed: Int,
    override val id: Int,
    /**券图片*/

    val image: String,
    /**图片URL*/
    val imageUrl: String,
    /**商户ID*/
    val mchId: String,
    /**商户标识*/
    val mchLocator: String,
    /**修改时间*/
    val modifyTime: String,
    /**有效期*/
    override val period: Int,

    val profitRatio: String,
    /**地区 */
    val region: String,
    /**备注*/
    val remark: String,
    val state: Int,
    /**模板ID*/
    val templateId:Int,
    /**模板类型*/

    val templateType:Int,

    /**门槛*/
    val threshold: String,
    /**门槛类型*/
    val thresholdType: Int,
    val totalCreated: Int,
    /**最大领取份数*/
    val totalLimit: Int,
    val totalReceived: Int,
    val totalUsed: Int,
    /**每人每天上限*/
    val userDayLimit:Int,
    /**每人总领取上限*/
    val userLimit:Int,
    override val validEndTime: String,
    /**生效时间*/

    override val validStartTime: String,
    /**有效期类型*/

    override val validityType: Int
) : CouponBase(applicability, couponName, id, couponType, createTime, delState, discount, period, validEndTime, validStartTime, validityType)
