/*
 * Data class holding one record's ids, Long timestamps, direction, optType and payMoney value.
 */
package com.fentelor.manage.model.bean

data class CreditAmountRecord(
    val createTime: Long,
    val direction: Int,
    val id: Int,
    val mchId: String,
    val modifyTime: Long,
    val optKey: String,
    val optType: Int,//操作类型
    val payMoney: Long,
    val serviceId: String
)
