/*
 * Wraps exactly one BankItemBean in a non-null node field.
 */
package com.fentelor.manage.model.bean

data class BankCardBean(val node: BankItemBean)
