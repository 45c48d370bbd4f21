/*
 * Holds a device record keyed by a required deviceToken; every other field is optional and
 * defaults to null.
 */
package com.fentelor.manage.model.bean

data class DownloadMaterialBean(
    val alias: String? = null,
    val appType: Int? = null,
    val delState: Int? = null,
    val deviceToken: String,
    val id: Int? = null,
    val mchId: String? = null,
    val mchType: Int? = null,
    val osType: Int? = null,
    val userId: String? = null,
    val userType: Int? = null
)
