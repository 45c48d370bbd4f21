/*
 * Carries every InputDraft field plus parentMchId, mchIdReceiver, posIdReceiver, deliveryState,
 * delState and inAmount, all as immutable non-null constructor properties.
 */
package com.fentelor.manage.model.bean

data class InputDraftX(
    val amount: Int,
    val checkoutId: String,
    val parentMchId: String,
    val mchIdReceiver: String,
    val posIdReceiver: String,
    val createTime: String,
    val id: Int,
    val deliveryState: Int,
    val delState: Int,
    val infoId: String,
    val modifyTime: String,
    val skuId: Int,
    val inAmount: Int,
    val snType: Int,
    val spuId: Int
)
