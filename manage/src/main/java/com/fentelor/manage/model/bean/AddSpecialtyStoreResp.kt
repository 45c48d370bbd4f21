/*
 * Bundles merchant, POS and shopper identifiers with a mobile number and password as one value.
 */
package com.fentelor.manage.model.bean

data class AddSpecialtyStoreResp(
    val mchId: String,
    val mobile: String,
    val password: String,
    val posId: String,
    val posName: String,
    val shopperUserId: String
)
