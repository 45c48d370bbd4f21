/*
 * Pairs the income and refund sums with a nullable page of divide records.
 */
package com.fentelor.manage.model.bean

data class DivideMoneyResp(
    val mchOrderDivideSumDto: DivideSumResp,
    val page: PageBean<DivideMoneyRecordResp>?  ,
)
