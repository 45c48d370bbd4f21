/*
 * Binds a serial-number leaf of the tree. It shows the node's snBegin, shows the bottom bar only
 * on the last child, and routes the two delete buttons to optional listeners that receive the
 * bound node.
 */
package com.fentelor.manage.adapter.directsale

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.GoodsSn

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class SkuSnBinder(
    var mContext: Context,
    itemView: View?,
    var isPartner: Boolean,
    var lockDrag: Boolean,
    var clickNodeCallbackAgent: ClickNodeCallback,
    var mDeleteNodeListener: ((TreeNode<*>) -> Unit)?,
    var mDeleteAllNodeListener: ((TreeNode<*>) -> Unit)?
) : BaseNodeViewBinder(itemView) {
    override fun bindView(treeNode: TreeNode<*>?) {
        // The cast throws if the node is null or holds anything other than GoodsSn, so this binder
        // must only be attached to serial-number levels.
        val sn = treeNode?.value as GoodsSn
        itemView.findViewById<TextView>(R.id.tv_id_value).text = sn.snBegin
        // The bottom bar is only shown below the last serial number of a group
        if (treeNode?.isLastChild!!) {
            itemView.findViewById<ConstraintLayout>(R.id.bottom_layout).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.bottom_layout).visibility = View.GONE
        }
        // Listeners are replaced on every bind, so a recycled view deletes the node it now shows.
        // A null listener makes the click a no-op.
        itemView.findViewById<ImageView>(R.id.btn_delete).setOnClickListener {
            mDeleteNodeListener?.invoke(treeNode)
        }
        itemView.findViewById<TextView>(R.id.total_del).setOnClickListener {
            mDeleteAllNodeListener?.invoke(treeNode)
        }

    }

    override fun getLayoutId(): Int = R.layout.item_input_sn_fail_adapter
}
