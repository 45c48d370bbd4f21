package com.fentelor.manage.model.bean

/**
 * @description 代理商流水记录分页查询实体
 */
data class FlowRecordListData(
    /*当前第几页*/
    val current:Int,
    /*总页数*/
    val pages:Int,
    /*数据列表*/
    val recordList:List<FlowRecordData>
)
