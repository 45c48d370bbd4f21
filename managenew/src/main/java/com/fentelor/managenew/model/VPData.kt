/*
 * Holds one app version record: file path, type, changelog, version code, name and date.
 */
package com.fentelor.managenew.model

data class VPData(
    val appFilePath: String,
    val appType: Int,
    val appTypeText: String,
    val id: Int,
    val updateLog: String,
    val versionCode: Int,
    val versionDate: String,
    val versionName: String
)
