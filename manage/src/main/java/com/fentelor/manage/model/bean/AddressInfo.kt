/*
 * Holds one address record as an immutable value; equality, hashing and copy cover all twelve
 * constructor properties.
 */
package com.fentelor.manage.model.bean

/**
 * Nothing here checks the Int flags or the time strings, so they hold whatever values the caller
 * passes in.
 */
data class AddressInfo(
    val area: String,
    val city: String,
    val contactPhone: String,
    val contactUser: String,
    val createTime: String,
    val defaultFlag: Int,
    val delState: Int,
    val detailAddr: String,
    val id: Int,
    val mchId: String,
    val modifyTime: String,
    val province: String
)
