/*
 * Immutable order statistics pair: an Int order count and a Long money total.
 */
package com.fentelor.manage.model.bean

data class OrderStatisticResponse(

    /**
     * 订单总数
     */
    val orderNum: Int,
    /**
     * 总流水
     */
    val orderTotalMoney: Long

)
