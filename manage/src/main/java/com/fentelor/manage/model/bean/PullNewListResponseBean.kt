/*
 * Immutable record of one pull-new entry: terminal, merchant, mobile, bound product ids, serial
 * number, timestamps and validity flag.
 */
package com.fentelor.manage.model.bean

data class PullNewListResponseBean(
    val attribute: String,
    val createTime: String,
    val id: Int,
    val mchId: String,
    val mobile: String,
    val modifyTime: String,
    val posId: String,
    val posName: String,
    val skuIdBind: Int,
    val sn: String,
    val spuIdBind: Int,
    val spuName: String,
    val userId: Int,
    val validFlag: Int
)
