/*
 * Carries two integer counts and a map from string keys to string lists that may be null.
 */
package com.fentelor.manage.model.bean

data class DeliveryDetailInputResponse(
    val count: Int,
    val skuTotalCount: Int,
    val mapResult: Map<String, List<String>>?
)
