/*
 * Wraps a single Int id, so equality and hashing depend on it alone.
 */
package com.fentelor.manage.model.bean

data class DepositPayBean(
    val id: Int
)
