/*
 * Carries ok and failed counts, an snList, and a nullable map of string lists.
 */
package com.fentelor.manage.model.bean

data class QueryGoodsDestructionByInfo(
    val failedCount: Int,
    val mapResult: Map<String, List<String>>?,
    val okCount: Int,
    val snList: List<String>
)
