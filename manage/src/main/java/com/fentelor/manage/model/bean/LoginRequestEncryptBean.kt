/*
 * Carries one string, inputData, as a single-field immutable value.
 */
package com.fentelor.manage.model.bean

data class LoginRequestEncryptBean(
    val inputData: String
)
