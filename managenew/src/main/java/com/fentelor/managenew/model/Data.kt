/*
 * Every property is nullable and defaults to null, so Data() is valid and each field, token
 * included, needs a null check.
 */
package com.fentelor.managenew.model

data class Data(
    val departmentId: Int? = null,
    val departmentName: Any? = null,
    val deviceType: Int? = null,
    val dutyId: Int? = null,
    val dutyName: Any? = null,
    val nickName: String? = null,
    val roleId: Int? = null,
    val roleName: String? = null,
    val token: String? = null,
    val userName: String? = null
)
