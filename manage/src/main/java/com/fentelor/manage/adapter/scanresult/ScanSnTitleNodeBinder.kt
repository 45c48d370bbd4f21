/*
 * Binds the top-level group row of the scan result tree and turns its arrow when the row is
 * toggled. bindView reads a ScanErrorSn node value and shows its key and how many serial numbers
 * it holds. onNodeToggled first passes the node to the shared click callback, then animates the
 * arrow.
 */
package com.fentelor.manage.adapter.scanresult

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.ScanErrorSn

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class ScanSnTitleNodeBinder(var mContext: Context, itemView: View?, var clickNodeCallbackAgent: ClickNodeCallback) :
    BaseNodeViewBinder(itemView) {
    override fun getLayoutId(): Int {
        return R.layout.item_stock_writeoff_sku_adapter
    }

    override fun bindView(treeNode: TreeNode<*>?) {
        val sn = treeNode?.getValue() as ScanErrorSn
        itemView.findViewById<TextView>(R.id.tv_sku_name).text = sn.key
        // The count comes from the size of listSn, so three serial numbers give 已识别3件, and a null
        // listSn prints null in place of the count.
        itemView.findViewById<TextView>(R.id.tv_scan_num).text = "已识别${sn.listSn?.size}件"
    }

    override fun getArrowViewId(): Int {
        return R.id.img_arrow
    }

    override fun onNodeToggled(treeNode: TreeNode<*>) {
        clickNodeCallbackAgent.clickNodeCallback(treeNode)
        if (treeNode.isExpanded) {
            itemView.findViewById<ImageView>(R.id.img_arrow).animate().rotation(0f).setDuration(200).start()
        } else {
            itemView.findViewById<ImageView>(R.id.img_arrow).animate().rotation(180f).setDuration(200).start()
        }
    }
}
