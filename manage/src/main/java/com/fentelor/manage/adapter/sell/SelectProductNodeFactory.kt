/*
 * Chooses binders and layouts for the product picking tree by depth. Level 1 rows are SPU entries
 * and level 2 rows are SKU entries, while other levels get no binder and a fallback layout. Both
 * binders share the same click callback, and only the SKU rows receive the stock flag.
 */
package com.fentelor.manage.adapter.sell

import android.content.Context
import android.view.View

import com.fentelor.manage.R

import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.BaseNodeViewFactory
import me.cyvivo.treeview.base.ClickNodeCallback

/**
 * description:选择商品的SPU/SKU节点工厂
 */
class SelectProductNodeFactory(
    var mContext: Context,
    var mDisplayStock: Boolean = false,
    var clickNodeCallback: ClickNodeCallback
) :
    BaseNodeViewFactory() {
    override fun getNodeViewBinder(view: View?, level: Int): BaseNodeViewBinder? {
        return when (level) {
            1 -> {
                SelectSpuNodeBinder(mContext, view, clickNodeCallback)
            }

            2 -> SelectSkuNodeBinder(mContext, view, mDisplayStock, clickNodeCallback)
            else -> null
        }
    }

    override fun getLayoutId(level: Int): Int {
        return when (level) {
            1 -> R.layout.item_select_spu_adapter
            2 -> R.layout.item_select_sku_adapter
            else -> R.layout.item_last_level
        }
    }
}
