package com.fentelor.manage.model.bean

/**创建领货订单请求*/
data class CreateGoodsDeliveryRequest(
    /**兑换订单ID*/
    val purchaseId:String
)
