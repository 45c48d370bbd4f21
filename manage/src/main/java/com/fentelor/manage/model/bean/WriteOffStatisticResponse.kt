/*
 * Holds the two integer write-off figures destructionNum and destructionTotal from a response.
 */
package com.fentelor.manage.model.bean

data class WriteOffStatisticResponse(
    val destructionNum: Int,
    val destructionTotal: Int
)
