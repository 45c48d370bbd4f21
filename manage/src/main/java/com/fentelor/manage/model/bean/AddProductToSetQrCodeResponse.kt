/*
 * Response holding ok and failed counts plus a map from string keys to string lists.
 */
package com.fentelor.manage.model.bean

data class AddProductToSetQrCodeResponse (
    val failedCount:Int,
    val mapResult:Map<String,List<String>>,
    val okCount:Int
)
