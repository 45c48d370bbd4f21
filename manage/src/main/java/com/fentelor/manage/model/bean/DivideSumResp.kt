/*
 * Income and refund totals, held as Long, whereas each record's money is an Int.
 */
package com.fentelor.manage.model.bean

data class DivideSumResp(
    val income: Long,
    val refund: Long
)
