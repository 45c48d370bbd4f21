/*
 * Picks the view for each row of a two-level commission tree by depth. Level 1 rows are SPU
 * headers bound by SalesmanCommissionSpuNodeBinder. Level 2 rows are SKU lines bound by
 * SalesManCommissionSkuBinder, which gets isMch to choose its commission figure. Both binders
 * share the click callback. Any other level gets a layout but no binder.
 */
package com.fentelor.manage.adapter.salesman

import android.content.Context
import android.view.View

import com.fentelor.manage.R

import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.BaseNodeViewFactory
import me.cyvivo.treeview.base.ClickNodeCallback

class SalesManCommissionNodeFactory(var mContext: Context, var isMch: Boolean, var clickNodeCallback: ClickNodeCallback) : BaseNodeViewFactory() {

    override fun getNodeViewBinder(view: View, level: Int): BaseNodeViewBinder? {
        return when (level) {
            1 -> SalesmanCommissionSpuNodeBinder(mContext, view, clickNodeCallback)
            2 -> SalesManCommissionSkuBinder(mContext, view, isMch, clickNodeCallback)
            else -> null
        }
    }

    /**
     * The level 1 and 2 layout ids match the binders' own getLayoutId values, so change them
     * together.
     */
    override fun getLayoutId(level: Int): Int {
        return when (level) {
            1 -> R.layout.item_commission_spu_adapter
            2 -> R.layout.item_order_help_sale_commission_spu
            else -> R.layout.item_last_level
        }
    }
}
