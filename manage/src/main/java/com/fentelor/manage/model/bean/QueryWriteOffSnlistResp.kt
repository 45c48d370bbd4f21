/*
 * Response that pairs one DestructionModel with a list of SpuWithSkuInfoVo entries.
 */
package com.fentelor.manage.model.bean

data class QueryWriteOffSnlistResp(
    val destructionModel: DestructionModel,
    val spuWithSkuInfoVoList: List<SpuWithSkuInfoVo>
)
