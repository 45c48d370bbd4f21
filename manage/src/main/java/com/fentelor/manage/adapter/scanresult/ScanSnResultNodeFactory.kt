/*
 * Maps tree depth to row binders and layouts for the scan result list. Level 1 rows show a group
 * title, and level 2 rows show single serial numbers. Deeper levels get no binder and a fallback
 * layout.
 */
package com.fentelor.manage.adapter.scanresult

import android.content.Context
import android.view.View

import com.fentelor.manage.R

import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.BaseNodeViewFactory
import me.cyvivo.treeview.base.ClickNodeCallback

/**
 * description:扫描显示SN的适配器
 */
class ScanSnResultNodeFactory(
    var mContext: Context,
    var isPartner: Boolean = true,
    var clickNodeCallback: ClickNodeCallback
) :
    BaseNodeViewFactory() {
    override fun getNodeViewBinder(view: View?, level: Int): BaseNodeViewBinder? {
        return when (level) {
            1 -> {
                ScanSnTitleNodeBinder(mContext, view, clickNodeCallback)
            }

            // Level 2 binders always get lockDrag set to true, while isPartner comes from this
            // factory's own property.
            2 -> ScanSnBinder(mContext, view, isPartner, true, clickNodeCallback)
            else -> null
        }
    }

    override fun getLayoutId(level: Int): Int {
        return when (level) {
            1 -> R.layout.item_stock_writeoff_sku_adapter
            2 -> R.layout.item_input_sn_fail_adapter
            else -> R.layout.item_last_level
        }
    }
}
