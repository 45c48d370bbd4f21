/*
 * Result value pairing okCount with a map from string keys to string lists.
 */
package com.fentelor.manage.model.bean

data class PurchaseResponseBean(
    val mapResult: Map<String, List<String>>,
    val okCount: Int
)
