/*
 * Holds an original and a new password as two non-null plain strings.
 */
package com.fentelor.manage.model.bean

data class ModifyPwdBean(
    val newPassword: String,
    val oriPassword: String
)
