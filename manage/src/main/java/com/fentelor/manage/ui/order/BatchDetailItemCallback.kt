/*
 * Item callback for OrderBatchDetailAdapter rows that carry SpuAndSkuResponseBean. Its click
 * override adds no behavior of its own and passes every argument unchanged to the xrecyclerview
 * base class.
 */
package com.fentelor.manage.ui.order

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import com.fentelor.manage.adapter.order.OrderBatchDetailAdapter
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean

class BatchDetailItemCallback : RecyclerItemCallback<SpuAndSkuResponseBean, OrderBatchDetailAdapter.ViewHolder>() {
    override fun onItemClick(
            position: Int,
            model: SpuAndSkuResponseBean?,
            tag: Int,
            holder: OrderBatchDetailAdapter.ViewHolder?
    ) {
        super.onItemClick(position, model, tag, holder)
    }
}
