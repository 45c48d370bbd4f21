package com.fentelor.manage.model.bean

/**
 * A page of a list filtered by time (goods/salesReward/list).
 */
data class PageRequestBean2(
    val page: Int,
    val startTime: String? = null,
    val endTime: String? = null
)
