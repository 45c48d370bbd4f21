/*
 * Holds seven non-null string lists, one per outcome such as success, delivery, gift or not
 * supported.
 */
package com.fentelor.manage.model.bean

data class QueryToGiftStateResponseBean(
    val deliveryList: List<String>,
    val giftList: List<String>,
    val notExistsList: List<String>,
    val notSupportList: List<String>,
    val saledList: List<String>,
    val otherMchGoodsList:List<String>,
    val successList: List<String>
)
