/*
 * Holds merchant and POS counts, for today and cumulative, all nullable with null as the default.
 */
package com.fentelor.manage.model.bean

data class ExpansionAgentStatistic(
    /*今日商户数量*/
    val mchTodayTotal:Int? = null,
    /*累计商户数量*/
    val mchTotal:Int? = null,
    /*今日pos数量*/
    val posTodayTotal:Int? = null,
    /*累计pos数量*/
    val posTotal:Int? = null,
)
