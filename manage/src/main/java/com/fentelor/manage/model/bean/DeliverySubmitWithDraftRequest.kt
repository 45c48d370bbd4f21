package com.fentelor.manage.model.bean

// 发货提交参数
data class DeliverySubmitWithDraftRequest(
    val checkoutId: String? = null,
    val expressCompany: String,
    val expressId: String,
    val purchaseId: String,
    val remark: String
)
