/*
 * Holds the order lines, a posId and optional coordinates, location text and total for a receipt
 * QR code request.
 */
package com.fentelor.manage.model.bean

/**
 * Only orderDetailList and posId lack defaults, and the second constructor sets just those two;
 * orderDetailList is var, so it can be replaced later.
 */
data class ReceiptQrCodeRequestBean(
    val latitude: String? = null,
    val location: String? = null,
    val longitude: String? = null,
    var orderDetailList: List<OrderDetail>,
    val posId: String?,
    val priceTotal: Long? = null,
) {
    // the receipt screen names the order lines productSpuIdList
    constructor(productSpuIdList: List<OrderDetail>, posId: String?) : this(orderDetailList = productSpuIdList, posId = posId)
}
