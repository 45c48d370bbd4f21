/*
 * Immutable record of one software version: download URL, version name, number, description, size,
 * type and timestamps.
 */
package com.fentelor.managenew.model

data class UpdateData(
    val createTime: Long,
    val downloadUrl: String,
    val id: Int,
    val modifyTime: Long,
    val recommend: Int,
    val softwareType: Int,
    val version: String,
    val versionDesc: String,
    val versionNum: Int,
    val versionSize: String
)
