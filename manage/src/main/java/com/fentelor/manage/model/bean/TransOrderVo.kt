/*
 * Pairs an orderId string with an integer orderType, both required and non-null.
 */
package com.fentelor.manage.model.bean

data class TransOrderVo(val orderId: String, val orderType: Int)
