/*
 * Holds one purchase record for a merchant: who bought, how many, the amount owed as a Long, the
 * payment method, purchase and refund state codes, the receiver's address and the shipping
 * details.
 */
package com.fentelor.manage.model.bean

/**
 * Every field is non-null with no default, so each must be supplied when the object is built;
 * times stay as strings and states stay as raw integer codes, with no parsing here.
 */
data class Model(
        val createTime: String,
        /** 退款状态 */
        val goodsRefundState: Int,
        val id: Int,
        val mchId: String,
        val modifyTime: String,
        val parentMchId: String,

        /** 支付方式 */
        val payMethod: Int,
        val posId: String,

        /** 流水单号 */
        val purchaseId: String,
        /** 购买的数量 */
        val purchaseAmount: Int,

        /** 交货款 */
        val purchaseMoney: Long,
        /** 采购状态 */
        val purchaseState: Int,
        /** 采购类型 */
        val purchaseType: Int,
        /** 退款原因 */
        val reason: String,
        /** 收件人区域 */
        val receiverArea: String,
        /** 收件人城市 */
        val receiverCity: String,
        val receiverDetailAddr: String,
        val receiverMobile: String,
        val receiverName: String,
        /** 收件人省 */
        val receiverProvince: String,
        /** 退款状态 */
        val refundState: Int,
        val startTime: String,
        /** 物流公司 */
        val transportCompany: String,
        /** 快递单号 */
        val expressId: String,

        val userId: String,
        val userName: String
)
