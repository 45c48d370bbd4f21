/*
 * Mutable request holder that pairs subMchId with a growable list of SpuDirectPrice entries.
 */
package com.fentelor.manage.model.bean

data class DirectSaleSpuPriceRequestBean (
    var subMchId: String,
    var dtoList: MutableList<SpuDirectPrice>
)
