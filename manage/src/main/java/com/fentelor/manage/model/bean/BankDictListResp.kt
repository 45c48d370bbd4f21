/*
 * One bank record: integer id and delState, code, name, short name, and string timestamps.
 */
package com.fentelor.manage.model.bean

data class BankDictListResp(
    val code: String,
    val createTime: String,
    val delState: Int,
    val id: Int,
    val modifyTime: String,
    val name: String,
    val shortName: String
)
