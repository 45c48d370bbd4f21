/*
 * Holds twelve non-null values with no defaults, including start and end times, region fields and
 * a settlement period; data-class equality compares all twelve.
 */
package com.fentelor.manage.model.bean

data class SettingCommissionListResp(
    val createTime: String,
    val delState: Int,
    val endTime: String,
    val id: Int,
    val mchId: String,
    val mchLocator: String,
    val modifyTime: String,
    val region: String,
    val regionType: Int,
    val settlementPeriod: Int,
    val startTime: String,
    val timeType: Int
)
