/*
 * Binds one SKU row in the product picking tree with a checkbox, name, SKU id, picture and
 * optional stock count, and passes toggles to the shared callback.
 */
package com.fentelor.manage.adapter.sell

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuBaseInfo
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.ImageUtils

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.CheckableNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

/**
 * description:  显示sku的Binder
 */
class SelectSkuNodeBinder(
    var mContext: Context,
    itemView: View?,
    var mDisplayStock: Boolean = false,
    var clickNodeCallbackAgent: ClickNodeCallback
) : CheckableNodeViewBinder(itemView) {
    override fun getLayoutId(): Int {
        return R.layout.item_select_sku_adapter
    }

    /**
     * Tells the checkable base binder which view in this row is the checkbox, which is item_cb in
     * the SKU layout.
     */
    override fun getCheckableViewId(): Int {
        return R.id.item_cb
    }

    override fun bindView(treeNode: TreeNode<*>?) {
        val sku = treeNode?.getValue() as SkuBaseInfo
        itemView.findViewById<TextView>(R.id.tv_name).text = sku.attribute.dealWithAttribute()
        itemView.findViewById<TextView>(R.id.tv_sku_Id).text = "Sku:${sku.skuId}"
        val picUrl = sku.picUrl
        ImageUtils.loadRemoteImage(picUrl,itemView.findViewById<ImageView>(R.id.ivMain))
        // The stock view's visibility is only ever set to visible here, so when mDisplayStock is
        // false it keeps whatever the layout gives it. With a stock of 12, the text reads the
        // bottom_stock string followed by :12.
        if (mDisplayStock) {
            itemView.findViewById<TextView>(R.id.tv_stock_num).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_stock_num).text =
                "${mContext.getString(R.string.bottom_stock)}:${sku.stockAmount}"
        }
    }

    override fun onNodeToggled(treeNode: TreeNode<*>) {
        clickNodeCallbackAgent.clickNodeCallback(treeNode)
    }
}
