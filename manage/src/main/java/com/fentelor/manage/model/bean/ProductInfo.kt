/*
 * Holds one product record as a data class. Every field has a default, so it can be built with no
 * arguments, and missing values fall back to empty strings or zero.
 */
package com.fentelor.manage.model.bean

/**
 * Equality, hashCode and copy use all twenty-two constructor properties, so two records with the
 * same id but any other differing field are unequal.
 */
data class ProductInfo(
    val attribute: String = "",
    val createTime: String = "",
    val delState: Int = 0,
    val factoryId: String = "",
    val giftState: Int = 0,
    val goodsState: Int = 0,
    val id: Int = 0,
    val mchId: String = "",
    val mchLocator: String = "",
    val mchName: String = "",
    val modifyTime: String = "",
    val packageId: String = "",
    val posId: String = "",
    val posName: String = "",
    val productionTime: String = "",
    val skuId: Int = 0,
    val sn: String = "",
    val spuId: Int = 0,
    val spuName: String = "",
    val validEndDate: String = "",
    val factoryName: String = "",
    val productionBatch: String = ""
)
