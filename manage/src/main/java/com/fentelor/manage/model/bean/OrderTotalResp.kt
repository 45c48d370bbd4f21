/*
 * Holds a Long amount and a Long count, both required and without defaults.
 */
package com.fentelor.manage.model.bean

data class OrderTotalResp(
    val amount: Long,
    val count: Long,
)
