/*
 * Holds an account's profile, bank, contact, address and sales fields as one immutable value with
 * data-class equality and copy.
 */
package com.fentelor.manage.model.bean

/**
 * Every property is a non-nullable val without a default, so construction requires all twenty-one
 * values.
 */
data class UserInfoResponseBean(
    val accountName: String,
    val accountState: Int,
    val area: String,
    val backUrl: String,
    val bankId: String,
    val bankName: String,
    val bid: Int,
    val city: String,
    val contactPhone: String,
    val contactUser: String,
    val creid: String,
    val detailAddr: String,
    val headUrl: String,
    val id: Int,
    val mchId: String,
    val mchName: String,
    val province: String,
    val saleCity: String,
    val saleProvince: String,
    val salesId: String,
    val salesName: String
)
