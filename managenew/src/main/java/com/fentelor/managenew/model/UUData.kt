/*
 * File record with name, path, size, remark and an untyped thumbnail path.
 */
package com.fentelor.managenew.model

data class UUData(
    val fileName: String,
    val filePath: String,
    val fileSize: Int,
    val id: Int,
    val remark: String,
    val thumbPicPath: Any
)
