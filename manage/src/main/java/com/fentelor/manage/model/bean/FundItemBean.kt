package com.fentelor.manage.model.bean

/**
 * All four fields are required and have no defaults, unlike the nullable statistic beans.
 */
data class FundItemBean(
    val title: String,//标题
    val value: Long,//值
    val hint: String,//详情
    val index: Int,//序号
)
