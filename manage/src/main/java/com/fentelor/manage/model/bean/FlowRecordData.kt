package com.fentelor.manage.model.bean

/**
 * The amount is text, so parse it before doing any arithmetic.
 */
data class FlowRecordData(
    /*时间*/
    val time:Long,
    /*类型*/
    val optDesc:String,
    /*订单ID*/
    val orderId:String? = null,
    /*收益方向 1：流入  2：流出*/
    val direction:Int,
    /*金额 单位为分*/
    val money:String
) {
    /** The screens' form: the amount as shown ([amountStr]) and the order the row refers to ([optId]). */
    constructor(time: Long, optDesc: String, direction: Int, amountStr: String, optId: String? = null) :
            this(time, optDesc, optId, direction, amountStr)
}
