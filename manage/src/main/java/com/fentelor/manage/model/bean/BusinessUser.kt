/*
 * Holds a business user record; only roleIdSet can be reassigned after construction, and creid,
 * mobile and password may be null.
 */
package com.fentelor.manage.model.bean

data class BusinessUser (
    val id: Int,
    val createTime: String,
    val creid: String?,
    val cretype: Int,
    val delState: Int,
    val isFirst: Int,
    val mchId: String,
    val mobile: String?,
    val modifyTime: String,
    val name: String,
    val password: String?,
    val userId: String,
    var roleIdSet: List<Int>
)
