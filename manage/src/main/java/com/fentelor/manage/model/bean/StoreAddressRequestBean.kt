/*
 * Carries posId, posName, province, city, area, detailAddr and latitude/longitude doubles, all
 * non-null.
 */
package com.fentelor.manage.model.bean

data class StoreAddressRequestBean(
    val posId: String,
    val posName: String,
    val province: String,
    val city: String,
    val area: String ,
    val detailAddr: String,
    val latitude:Double,
    val longitude:Double
)
