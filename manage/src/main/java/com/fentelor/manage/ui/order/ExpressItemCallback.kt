/*
 * Item callback for OrderExpressAdapter rows that carry GoodsDeliveryRespVo. Its click override
 * passes position, model, tag and holder unchanged to the xrecyclerview base class and adds
 * nothing else.
 */
package com.fentelor.manage.ui.order

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import com.fentelor.manage.adapter.order.OrderExpressAdapter
import com.fentelor.manage.model.bean.GoodsDeliveryRespVo

class ExpressItemCallback : RecyclerItemCallback<GoodsDeliveryRespVo, OrderExpressAdapter.ViewHolder>() {
    override fun onItemClick(
        position: Int,
        model: GoodsDeliveryRespVo?,
        tag: Int,
        holder: OrderExpressAdapter.ViewHolder?
    ) {
        super.onItemClick(position, model, tag, holder)
    }
}
