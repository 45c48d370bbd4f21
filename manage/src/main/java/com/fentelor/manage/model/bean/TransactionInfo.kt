/*
 * Groups payment and refund amounts, payType, two ids and times; every field is required and
 * non-null.
 */
package com.fentelor.manage.model.bean

data class TransactionInfo(val payMoney: Int, val payType: Int, val purchaseId: String, val transId: String, val refundMoney: Int,
                                  val times: String)
