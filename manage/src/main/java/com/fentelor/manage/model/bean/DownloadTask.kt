/*
 * Holds one download task record; only formatTime is mutable, and it starts null until assigned.
 */
package com.fentelor.manage.model.bean

data class DownloadTask(
    val createTime: Long,
    val fileName: String,
    val fileType: String,
    val id: Int,
    val modifyTime: Long,
    val resourceUrl: String,
    val taskStatus: Int,
    var formatTime: String? = null
)
