/*
 * Pairs one DestructionModel with its list of SpuWithSkuInfoVo entries.
 */
package com.fentelor.manage.model.bean

data class GetDestructionDetailResp(
    val destructionModel: DestructionModel,
    val spuWithSkuInfoVoList: List<SpuWithSkuInfoVo>
)
