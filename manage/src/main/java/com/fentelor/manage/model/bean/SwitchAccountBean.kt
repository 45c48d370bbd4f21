/*
 * Identifies an account by user id; account, name and mchType may be null.
 */
package com.fentelor.manage.model.bean

data class SwitchAccountBean(
    val user_id: Int,
    val account: String?,
    val name: String?,
    val mchType: Int? = null
)
