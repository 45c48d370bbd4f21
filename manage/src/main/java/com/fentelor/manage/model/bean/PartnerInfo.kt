/*
 * Partner record in which only fileUrl and fullFileUrl are mutable; the create and modify times
 * are kept as Strings.
 */
package com.fentelor.manage.model.bean

data class PartnerInfo(
    val createTime: String,
    var fileUrl: String,
    var fullFileUrl: String,
    val id: Int,
    val infoType: Int,
    val modifyTime: String,
    val openId: String
)
