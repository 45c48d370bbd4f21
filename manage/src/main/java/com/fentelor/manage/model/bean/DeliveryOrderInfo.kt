/*
 * Holds one delivery order as immutable values: ids for the order, merchants, checkout, purchase,
 * transport and express, plus times, money, integer states, remarks and file URLs.
 */
package com.fentelor.manage.model.bean

/**
 * Every field except batchStoreResult is non-null, and the generated equals and hashCode compare
 * all listed properties.
 */
data class DeliveryOrderInfo(
    val batchStoreParam: String,
    val batchStoreResult: String?,
    val batchStoreState: Int,
    val batchStoreText: String,
    val checkoutId: String,
    val cloudDeliveryId: String,
    val createTime: String,
    val delState: Int,
    val deliveryDetail: String,
    val deliveryMoney: Int,
    val deliveryTime: String,
    val deliveryUserName: String,
    val detailFileUrl: String,
    val expressBizId: String,
    val expressId: String,
    val fileUrl: String,
    val id: String,
    val mchId: String,
    val mchIdDeliver: String,
    val mchIdReceiver: String,
    val modifyTime: String,
    val purchaseId: String,//采购单id
    val remark: String,
    val serviceState: Int,
    val transportCompany: String,
    val transportId: String,
    val userId: String
)
