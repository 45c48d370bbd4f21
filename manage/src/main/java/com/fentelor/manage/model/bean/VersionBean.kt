package com.fentelor.manage.model.bean

/**
 * One release offered by the version check. recommend 0 means the update is forced; versionSize
 * is in MB.
 */
data class VersionBean(
    val recommend: Int,
    val version: String?,
    val versionDesc: String?,
    val versionSize: String?,
    val downloadUrl: String
)
