package com.fentelor.manage.model.bean

/**
 * 组件架构下编辑采购商品接口响应类
 */
data class MchtBuyOutSupPricre (

      val dtoList: List<SpuDirectPrice>,//包含报价信息的商品列表

      val mchId: String,//采购发起方
      val mchName: String,//采购发起方
      val mchType: Int//采购发起方
  )
