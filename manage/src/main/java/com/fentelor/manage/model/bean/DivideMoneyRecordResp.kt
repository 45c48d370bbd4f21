/*
 * Holds one divide record: order, refund and merchant ids, integer state and type codes, an Int
 * money amount and string times; DivideMoneyResp pages these.
 */
package com.fentelor.manage.model.bean

data class DivideMoneyRecordResp(
    val createTime: String,
    val dataType: Int,
    val direction: Int,
    val divideState: Int,
    val divideType: Int,
    val id: Int,
    val mchId: String,
    val modifyTime: String,
    val money: Int,
    val moneyId: String,
    val orderDivideId: Int,
    val orderId: String,
    val orderType: Int,
    val refundId: String,
    val serviceTypeShow: Int,
    val successTime: String
)
