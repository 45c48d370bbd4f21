/*
 * Maps tree depth to a row binder and layout for the agent price tree: level 1 gets an SPU binder,
 * level 2 a view-only SKU binder and level 3 an editable SKU binder. isPartner goes to both SKU
 * binders, and one clickNodeCallback is shared by all three.
 */
package com.fentelor.manage.adapter.agent

import android.content.Context
import android.view.View
import com.fentelor.manage.R
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.BaseNodeViewFactory
import me.cyvivo.treeview.base.ClickNodeCallback

class AgentPriceNodeFactory(var mContext: Context,
                            var isPartner: Boolean = true,
                            var clickNodeCallback: ClickNodeCallback
): BaseNodeViewFactory() {
    override fun getNodeViewBinder(view: View?, level: Int): BaseNodeViewBinder? {
        return when (level) {
            1 -> SpuNodeBinder(mContext, view, clickNodeCallback)
            2 -> SkuViewNodeBinder(mContext, view, isPartner, clickNodeCallback)
            3 -> SkuEditNodeBinder(mContext, view, isPartner, true, clickNodeCallback)
            else -> null
        }
    }

    /**
     * Any level outside 1 to 3 gets item_last_level here, while getNodeViewBinder returns null for
     * it.
     */
    override fun getLayoutId(level: Int): Int {
        return when (level) {
            1 -> R.layout.item_agent_spu_price_adapter
            2 -> R.layout.item_agent_sku_view_price_adapter
            3 -> R.layout.item_agent_sku_edit_price_adapter
            else -> R.layout.item_last_level
        }
    }
}
