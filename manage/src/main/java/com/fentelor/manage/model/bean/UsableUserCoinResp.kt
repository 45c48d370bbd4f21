/*
 * Holds totalCoin and usableCoin as two required, non-null Int counts.
 */
package com.fentelor.manage.model.bean

data class UsableUserCoinResp(val totalCoin: Int,
                              val usableCoin: Int)
