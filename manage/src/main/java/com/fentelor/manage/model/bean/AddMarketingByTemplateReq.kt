package com.fentelor.manage.model.bean

/**
 * Start and end times are plain strings, so their format is unchecked here; region may be null.
 */
data class AddMarketingByTemplateReq(
    val promotionTemplateId: Int, // 模板id
    val promotionName: String, // 营销名称
    val startTime: String, // 开始时间
    val endTime: String, // 结束时间
    val region: List<Region>? // 区域
)
