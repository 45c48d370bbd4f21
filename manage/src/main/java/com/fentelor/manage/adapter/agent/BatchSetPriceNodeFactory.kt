/*
 * Supplies the tree view with a row layout and a view binder for each node depth of the batch
 * price tree, and passes the constructor's callbacks to the binders of the levels that use them.
 */
package com.fentelor.manage.adapter.agent

import android.content.Context
import android.view.View

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.BatchSetPriceL1Bean

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.BaseNodeViewFactory
import me.cyvivo.treeview.base.ClickNodeCallback

class BatchSetPriceNodeFactory(
    var mContext: Context,
    var clickNodeCallback: ClickNodeCallback,
    var mClickLevel1AddIcon: (BatchSetPriceL1Bean) -> Unit,
    var mDeleteNodeListener: (TreeNode<*>) -> Unit
) : BaseNodeViewFactory() {
    /**
     * Levels 1 to 4 each get their own layout, and any other depth falls back to the shared
     * last-level layout.
     */
    override fun getLayoutId(level: Int): Int {
        return when (level) {
            1 -> R.layout.item_batch_set_price_adapter
            2 -> R.layout.item_sub_agent_adapter
            3 -> R.layout.item_agent_spu_price_adapter
            4 -> R.layout.item_agent_sku_edit_price_adapter
            else -> R.layout.item_last_level
        }
    }

    /**
     * Must cover the same levels as getLayoutId. A depth outside 1 to 4 gets no binder, so its row
     * is inflated but nothing binds data to it.
     */
    override fun getNodeViewBinder(view: View, level: Int): BaseNodeViewBinder? {
        return when (level) {
            1 -> BatchSetNodeBinder(mContext, view, clickNodeCallback, mClickLevel1AddIcon)
            2 -> SubAgentNodeBinder(mContext, view, clickNodeCallback, mDeleteNodeListener)
            3 -> SpuNodeBinder(mContext, view, clickNodeCallback)
            // Level-4 rows are built with partner mode and drag locking both off, and share the
            // level-2 delete listener.
            4 -> SkuEditNodeBinder(
                mContext,
                view,
                isPartner = false,
                lockDrag = false,
                clickNodeCallback,
                mDeleteNodeListener
            )
            else -> null
        }
    }
}
