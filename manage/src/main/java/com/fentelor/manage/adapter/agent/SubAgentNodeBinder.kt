/*
 * Renders one sub-agent row of a tree list, showing the merchant name and id from a
 * SubMchResponse. The row is a swipe layout with a delete area, and tapping that area passes the
 * whole tree node to the delete listener. Expand or collapse events are forwarded unchanged to the
 * ClickNodeCallback.
 */
package com.fentelor.manage.adapter.agent

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SubMchResponse
import com.fentelor.manage.view.SwipeRevealLayout

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class SubAgentNodeBinder(
    var mContext: Context,
    itemView: View?,
    var clickNodeCallbackAgent: ClickNodeCallback,
    var mDeleteNodeListener: (TreeNode<*>) -> Unit,
) : BaseNodeViewBinder(itemView) {
    override fun getLayoutId(): Int = R.layout.item_sub_agent_adapter


    override fun bindView(treeNode: TreeNode<*>?) {
        // The cast throws if the node is null or its value is not a SubMchResponse.
        with(treeNode?.value as SubMchResponse) {
            itemView.findViewById<TextView>(R.id.tv_agent_name).apply {
                text = mchName
            }

            itemView.findViewById<TextView>(R.id.tv_agent_num).apply {
                text = mchId
            }

            itemView.findViewById<FrameLayout>(R.id.delete_layout).setOnClickListener {
                // The listener gets the tree node rather than the SubMchResponse, so the caller
                // can find and remove the node itself.
                mDeleteNodeListener.invoke(treeNode)
            }

            // The cast requires the row's root view from the layout to be a SwipeRevealLayout; any
            // other root throws. close is called on it each time the row is bound.
            val swipeLayout = itemView as SwipeRevealLayout
            swipeLayout.close(false)
        }
    }

    override fun onNodeToggled(treeNode: TreeNode<*>) {
        clickNodeCallbackAgent.clickNodeCallback(treeNode)
    }
}
