package com.fentelor.manage.model.bean

/**
 * index selects the entry from the numbered list below, 1 through 12.
 */
data class HomeItemBean(
    val titleRes:Int,
    val imgResourceId:Int,
    //1：代客下单 2：代客续费 3：代客取消订单 4：视频拓客 5：同城力量 6：获客任务 7：引流渠道 8：套餐购买 9：续费管理 10：我的元素 11：视频获客 12：自动获客
    val index:Int
)
