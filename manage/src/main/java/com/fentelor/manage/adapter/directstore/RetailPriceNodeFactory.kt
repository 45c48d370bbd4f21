/*
 * Maps tree node types to view binders and layouts for the retail price tree: type 1 gives SPU
 * rows and type 2 gives editable SKU price rows. mEdit decides whether the SPU binder gets the
 * one-key setting callback and is passed on to the SKU binder.
 */
package com.fentelor.manage.adapter.directstore

import android.content.Context
import android.view.View

import com.fentelor.manage.R
import com.fentelor.manage.adapter.agent.SpuNodeBinder
import com.fentelor.manage.model.bean.SkuBaseInfo
import com.fentelor.manage.model.bean.SpuBaseInfo

import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.BaseNodeViewFactory
import me.cyvivo.treeview.base.ClickNodeCallback

class RetailPriceNodeFactory(var mContext: Context,
                                   var clickNodeCallback: ClickNodeCallback,
                                   var mEdit: Boolean = false,
                                   var mClickOneKeySetting: (SpuBaseInfo<SkuBaseInfo>) -> Unit)
    : BaseNodeViewFactory() {
    override fun getNodeViewBinder(view: View, type: Int): BaseNodeViewBinder? {
        return when (type) {
            1 -> {
                // The one-key setting callback is passed only in edit mode; otherwise null goes in
                // its place.
                SpuNodeBinder(mContext, view, clickNodeCallback, if (mEdit) mClickOneKeySetting else null)
            }
            2 -> {
                SkuPriceEditNodeBinder(mContext, view, clickNodeCallback, mEdit)
            }
            else -> {
                // Types other than 1 and 2 get no binder, although getLayoutId still gives them
                // the item_last_level layout.
                null
            }
        }
    }

    override fun getLayoutId(type: Int): Int {
        return when (type) {
            1 -> {
                R.layout.item_agent_spu_price_adapter
            }
            2 -> {
                R.layout.item_retail_price_sku_adapter
            }
            else -> {
                R.layout.item_last_level
            }
        }
    }

}
