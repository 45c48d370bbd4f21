/*
 * Wraps a single code string in an immutable value object.
 */
package com.fentelor.manage.model.bean

data class LoginByWechatRequestBean(
    val code: String
)
