/*
 * Holds one configuration entry: two keys, a value, a description and timestamps, all as non-null
 * strings.
 */
package com.fentelor.manage.model.bean

data class CfgBean(
    val id: String,
    val cfgKey0: String,
    val cfgKey1: String,
    val cfgValue: String,
    val cfgDesc: String,
    val createTime: String,
    val modifyTime: String
)
