/*
 * Immutable pairing of one ProductInfo with its list of OperationRecord entries.
 */
package com.fentelor.manage.model.bean

data class SnDetailInfo(
        val goodsVo: ProductInfo,
        val operationRecordList: List<OperationRecord>
)
