/*
 * Binds a level-one node of the batch price tree. It shows the bean's title and a subtitle with
 * its count filled in, and wires the add icon to mClickLevel1AddIcon. On toggle it rotates the
 * arrow and forwards the node to the shared ClickNodeCallback.
 */
package com.fentelor.manage.adapter.agent

import android.content.Context
import android.view.View
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.BatchSetPriceL1Bean
import kotlinx.android.synthetic.main.item_batch_set_price_adapter.view.*
import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class BatchSetNodeBinder(var mContext: Context,
                         itemView: View?,
                         var clickNodeCallbackAgent: ClickNodeCallback,
                         var mClickLevel1AddIcon: (BatchSetPriceL1Bean) -> Unit
): BaseNodeViewBinder(itemView) {
    override fun getLayoutId(): Int {
        return R.layout.item_batch_set_price_adapter
    }

    override fun getArrowViewId(): Int {
        return R.id.img_arrow
    }

    override fun bindView(treeNode: TreeNode<*>?) {
        // The node's value must be a BatchSetPriceL1Bean; a null node or another value type makes
        // this cast throw.
        val info = treeNode?.getValue() as BatchSetPriceL1Bean

        itemView.tv_item_title.text = info.title
        // Example: a subtitle "{num} items" with num 3 becomes "3 items"; a subtitle without the
        // placeholder is shown unchanged.
        itemView.tv_select_num.text = info.subtitle.replace("{num}", "${info.num}")
        itemView.img_add.setOnClickListener {
            mClickLevel1AddIcon(info)
        }

        if (info.type == 0) {
            itemView.line.visibility = View.GONE
        } else {
            itemView.line.visibility = View.VISIBLE
        }
    }

    override fun onNodeToggled(treeNode: TreeNode<*>) {
        // An expanded node turns the arrow to 0 degrees and a collapsed one to 180, each over 200
        // ms, before the callback runs.
        if (treeNode.isExpanded) {
            itemView.img_arrow.animate().rotation(0f).setDuration(200).start()
        } else {
            itemView.img_arrow.animate().rotation(180f).setDuration(200).start()
        }
        clickNodeCallbackAgent.clickNodeCallback(treeNode)
    }
}
