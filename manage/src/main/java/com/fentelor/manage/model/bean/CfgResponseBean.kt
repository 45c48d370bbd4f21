/*
 * Holds one configuration entry with the same fields as CfgBean, except that id is an Int.
 */
package com.fentelor.manage.model.bean

data class CfgResponseBean(
    val cfgDesc: String,
    val cfgKey0: String,
    val cfgKey1: String,
    val cfgValue: String,
    val createTime: String,
    val id: Int,
    val modifyTime: String
)
