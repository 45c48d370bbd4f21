/*
 * Groups a password, mobile number and user ID into one immutable value object.
 */
package com.fentelor.manage.model.bean

data class AddSalesmanRespondBean(
    val password: String,
    val mobile: String,
    val userId: String
)
