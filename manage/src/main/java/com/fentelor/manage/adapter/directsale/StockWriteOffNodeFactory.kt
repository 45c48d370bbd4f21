/*
 * Chooses the binder and layout for each level of the stock write-off tree. It hands the shared
 * context, click callback and delete listeners down to the binders it creates.
 */
package com.fentelor.manage.adapter.directsale

import android.content.Context
import android.view.View

import com.fentelor.manage.R

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.BaseNodeViewFactory
import me.cyvivo.treeview.base.ClickNodeCallback

class StockWriteOffNodeFactory(
    var mContext: Context,
    var isPartner: Boolean = true,
    var clickNodeCallback: ClickNodeCallback,
    var mDeleteNodeListener: ((TreeNode<*>) -> Unit)?,
    var mDeleteAllNodeListener: ((TreeNode<*>) -> Unit)?
) :
    BaseNodeViewFactory() {
    // Level 0: SPU, level 1: SKU, level 2: serial numbers
    override fun getNodeViewBinder(view: View, level: Int): BaseNodeViewBinder? {
        // Levels past 2 get no binder, while getLayoutId still supplies item_last_level for them.
        return when (level) {
            0 -> StockWriteoffSpuNodeBinder(mContext, view)
            // The SKU binder is built without clickOneKeySetting, so that callback stays at its
            // null default.
            1 -> StockWriteOffSkuNodeBinder(mContext, view, clickNodeCallback)
            // lockDrag is always passed as true here, while isPartner comes from the factory and
            // defaults to true.
            2 -> SkuSnBinder(
                mContext,
                view,
                isPartner,
                true,
                clickNodeCallback,
                mDeleteNodeListener,
                mDeleteAllNodeListener,
            )
            else -> null
        }
    }

    override fun getLayoutId(level: Int): Int {
        return when (level) {
            0 -> R.layout.item_stock_writeoff_spu_adapter
            1 -> R.layout.item_stock_writeoff_sku_adapter
            2 -> R.layout.item_input_stock_adapter
            else -> R.layout.item_last_level
        }
    }
}
