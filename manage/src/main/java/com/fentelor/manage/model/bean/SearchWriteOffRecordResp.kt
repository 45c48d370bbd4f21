/*
 * Every field is a non-null val with no default, so each one must be supplied at construction.
 */
package com.fentelor.manage.model.bean

data class SearchWriteOffRecordResp(
    val amount: Int,
    val createTime: String,
    val destructionId: String,
    val destructionState: Int,
    val destructionType: Int
)
