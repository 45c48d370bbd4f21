package com.fentelor.manage.model.bean

/**
 * page has no default; size defaults to 10, and unset filters stay null.
 */
data class DownloadTaskRequest(
    val endTime: String? = null,
    val mchId: String? = null,
    val page: Int,
    val size: Int = 10,
    val startTime: String? = null,
    val taskStatus: Int? = null,
    val taskType: Int? = null,
    val userId: String? = null
) {
    /** The download center passes its page as current: sent as page. */
    constructor(current: Int) : this(page = current)
}
