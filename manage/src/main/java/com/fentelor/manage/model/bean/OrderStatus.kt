/*
 * Pairs a required integer refund status with an optional order status that defaults to null.
 */
package com.fentelor.manage.model.bean

data class OrderStatus(val refundStatus:Int,val orderStatus:Int?=null)
