/*
 * Gathers identity, credential, role, merchant link, flag fields and a modification time string
 * into one immutable value; all twelve fields are required constructor parameters without
 * defaults.
 */
package com.fentelor.manage.model.bean

data class AddStoreManagerRequestBean(
    val creid: String,
    val cretype: Int,
    val delState: Int,
    val id: Int,
    val isFirst: Int,
    val mchId: String,
    val mobile: String,
    val modifyTime: String,
    val name: String,
    val password: String,
    val roleId: Int,
    val userId: String
)
