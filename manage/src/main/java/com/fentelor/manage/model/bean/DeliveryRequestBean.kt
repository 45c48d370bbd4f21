/*
 * Holds three required strings plus a Sku2 list that defaults to null.
 */
package com.fentelor.manage.model.bean

data class DeliveryRequestBean(
    val expressCompany: String,
    val expressId: String,
    val purchaseId: String,
    val skuList: List<Sku2>? = null
)
