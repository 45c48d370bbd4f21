/*
 * Carries a name and mobile number as an immutable value with generated equality and copy.
 */
package com.fentelor.manage.model.bean

data class AddSalesmanRequestBean(
    val name: String,
    val mobile: String
)
