/*
 * Holds total income and total expenditure as non-null Long values.
 */
package com.fentelor.manage.model.bean

data class FlowRecordTotal(
    /*总收入*/
    val totalIn:Long,
    /*总支出*/
    val totalOut:Long,
)
