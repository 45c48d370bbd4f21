/*
 * Immutable order result: string id, Long total price, optional amount defaulting to null.
 */
package com.fentelor.manage.model.bean

data class OrderResponseBean(
    val orderId:String,
    val totalPrice:Long,
    val amount:Int? = null
    )
