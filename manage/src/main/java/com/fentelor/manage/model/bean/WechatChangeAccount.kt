/*
 * Each field is nullable with a default, so omitted values fall back to empty strings or zero.
 */
package com.fentelor.manage.model.bean

data class WechatChangeAccount(
    val appId: String? = "",
    val id: Int? = 0,
    val mobile: String? = "",
    val openId: String? = "",
    val realName: String? = "",
    val verifyState: Int? = 0
)
