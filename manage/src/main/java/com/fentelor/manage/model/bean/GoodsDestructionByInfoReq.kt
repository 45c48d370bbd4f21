/*
 * Request carrying a single infoId string that selects what a goods destruction applies to.
 */
package com.fentelor.manage.model.bean

data class GoodsDestructionByInfoReq(
    val infoId: String
)
