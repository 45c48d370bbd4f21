/*
 * Product record pairing each brand, category, specification and wine id with its text label, plus
 * price, picture and a mutable itemCount starting at zero.
 */
package com.fentelor.managenew.model

data class SGData(
    val brandId: Int,
    val brandIdText: String,
    val categoryId: Int,
    val categoryIdText: String,
    val firstLevelPrice: Double,
    val id: Int,
    val productName: String,
    val specificationId: Int,
    val specificationIdText: String,
    val wineId: Int,
    val wineIdText: String,
    val productPic: String,
    var itemCount: Int = 0
)
