/*
 * Holds an order count and an integer money total together as one immutable value.
 */
package com.fentelor.manage.model.bean

data class HelpSaleTodayStatisticsResp (
    //订单量
     val orderCount:Int,
    val totalMoney:Int
)
