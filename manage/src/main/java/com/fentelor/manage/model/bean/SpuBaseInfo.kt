package com.fentelor.manage.model.bean

/**
 * 子类共用的 spu 基本信息，这里的字段不参与序列化，由子类各自声明
 */
abstract class SpuBaseInfo<T : SkuBaseInfo>(
    @Transient open val spuId: String? = null,
    @Transient open val spuName: String? = null,
    @Transient open var skuList: MutableList<T>
)
