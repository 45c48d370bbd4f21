/*
 * Describes a stored file by a required integer dataType, with every other field nullable,
 * including both a String fileSize and an Int size.
 */
package com.fentelor.manage.model.bean

data class OssFile(
    val dataType: Int,
    val fileFormat: String?,
    val fileSize: String?,
    val fileUrl: String?,
    val lastModified: String?,
    val name: String?,
    val size: Int?
)
