/*
 * Item callback for DirectSkuShoppingCarAdapter SKU rows. Unlike the other callbacks, it declares
 * model as non-null SkuVo, and its click override only forwards to the base class.
 */
package com.fentelor.manage.ui.order

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import com.fentelor.manage.adapter.order.DirectSkuShoppingCarAdapter
import com.fentelor.manage.model.bean.SkuVo

class SkuItemCallback : RecyclerItemCallback<SkuVo, DirectSkuShoppingCarAdapter.SkuHolder>() {
    override fun onItemClick(
        position: Int,
        model: SkuVo,
        tag: Int,
        holder: DirectSkuShoppingCarAdapter.SkuHolder?
    ) {
        super.onItemClick(position, model, tag, holder)
    }
}
