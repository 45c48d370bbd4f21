/*
 * Pull-new counts for today and in total, held as Long values.
 */
package com.fentelor.manage.model.bean

data class PullNewStatisticResponse(
    val today: Long,
    val total: Long
)
