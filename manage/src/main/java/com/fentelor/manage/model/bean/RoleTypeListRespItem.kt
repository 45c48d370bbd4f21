/*
 * Holds one role entry as read-only, non-null constructor values, with the creation and
 * modification times kept as plain strings.
 */
package com.fentelor.manage.model.bean

data class RoleTypeListRespItem(
    val createTime: String,
    val delState: Int,
    val departmentId: String,
    val id: Int,
    val mchId: String,
    val mchTypes: String,
    val modifyTime: String,
    val roleDesc: String,
    val roleName: String
)
