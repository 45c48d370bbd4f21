/*
 * Shows one scanned serial number in a second-level row of the scan result tree by casting the
 * node value to a String and writing it into the row's value text view.
 */
package com.fentelor.manage.adapter.scanresult

import android.content.Context
import android.view.View
import android.widget.TextView

import com.fentelor.manage.R

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class ScanSnBinder(
    var mContext: Context,
    itemView: View?,
    var isPartner: Boolean,
    var lockDrag: Boolean,
    var clickNodeCallbackAgent: ClickNodeCallback
) : BaseNodeViewBinder(itemView) {
    /**
     * This must match the layout the factory returns for level 2, because bindView looks up
     * tv_id_value in it.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_input_sn_fail_adapter
    }

    override fun bindView(treeNode: TreeNode<*>?) {
        val sn = treeNode?.getValue() as String
        itemView.findViewById<TextView>(R.id.tv_id_value).text = sn
    }
}
