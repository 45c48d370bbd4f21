package com.fentelor.manage.model.bean

/**
 * 按spu分组的数据
 */
data class ProductSetBySpu(val spuName: String, val snList: MutableList<String>)
