/*
 * Names a device to review, with a remark that defaults to null.
 */
package com.fentelor.manage.model.bean

data class ReviewPosRequest(
    val posId: String, // 机具ID
    val remark: String? = null
)
