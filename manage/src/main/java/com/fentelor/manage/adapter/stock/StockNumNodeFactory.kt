/*
 * Maps tree depth to a node binder and layout: depth 1 shows SPU rows through StockSpuNodeBinder,
 * and depth 2 shows SKU stock rows through SkuStockBinder with this factory's flags and callbacks
 * passed along.
 */
package com.fentelor.manage.adapter.stock

import android.content.Context
import android.view.View

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.Sku1

import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.BaseNodeViewFactory
import me.cyvivo.treeview.base.ClickNodeCallback

class StockNumNodeFactory(
    var mContext: Context,
    var isPartner: Boolean = true,
    var type: Int,
    var clickNodeCallback: ClickNodeCallback,
    var clickListener: (Sku1) -> Unit
) : BaseNodeViewFactory() {
    /**
     * Returns null for any depth other than 1 or 2, so such nodes get no binder, while getLayoutId
     * still gives them item_last_level.
     */
    override fun getNodeViewBinder(view: View, level: Int): BaseNodeViewBinder? {
        return when (level) {
            1 -> StockSpuNodeBinder(mContext, view, clickNodeCallback)
            2 -> SkuStockBinder(mContext, view, isPartner, true, type, clickNodeCallback, clickListener)
            else -> null
        }
    }

    override fun getLayoutId(level: Int): Int {
        return when (level) {
            1 -> R.layout.item_stock_spu_adapter
            2 -> R.layout.item_stock_detail_sku_adapter
            else -> R.layout.item_last_level
        }
    }
}
