/*
 * Wraps a single non-null string, carried in the field inputData.
 */
package com.fentelor.manage.model.bean

data class ModifyPwdEncryptBean(
    val inputData: String
)
