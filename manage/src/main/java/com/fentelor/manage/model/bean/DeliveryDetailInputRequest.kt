/*
 * Holds four nullable ids without defaults, so every construction must pass all four, null
 * allowed.
 */
package com.fentelor.manage.model.bean

data class DeliveryDetailInputRequest(
    val checkoutId: String?,//单据id
    val infoId: String?,//单据id
    val purchaseId: String?,//送货单id
    val skuId: Int?
)
