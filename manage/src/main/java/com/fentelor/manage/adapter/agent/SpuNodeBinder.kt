/*
 * Renders the SPU header row of the tree list, showing the SPU number and name. It also offers an
 * optional one-key-setting action, which is visible only when a callback was passed in.
 * getArrowViewId names the arrow view, and on each toggle the node is first passed to the
 * ClickNodeCallback, after which that arrow is rotated to match the node's expanded state.
 */
package com.fentelor.manage.adapter.agent

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuBaseInfo
import com.fentelor.manage.model.bean.SpuBaseInfo

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class SpuNodeBinder(
        var mContext: Context,
        itemView: View?,
        var clickNodeCallbackAgent: ClickNodeCallback,
        var clickOneKeySetting: ((SpuBaseInfo<SkuBaseInfo>) -> Unit)? = null
) : BaseNodeViewBinder(itemView) {
    override fun getLayoutId(): Int = R.layout.item_agent_spu_price_adapter
    override fun getArrowViewId(): Int = R.id.img_arrow
    override fun bindView(treeNode: TreeNode<*>?) {

        // The cast throws if the node is null or its value is not a SpuBaseInfo.
        with(treeNode?.value as SpuBaseInfo<SkuBaseInfo>) {

            itemView.findViewById<TextView>(R.id.tv_spu_num).apply {
                text = "SPU编号：$spuId"
            }

            itemView.findViewById<TextView>(R.id.tv_spu_name_value).apply {
                text = spuName
            }

            itemView.findViewById<TextView>(R.id.tv_one_key_setting).setOnClickListener {
                // Here this is the SpuBaseInfo bound by with, not the clicked view, so the
                // callback receives this row's data. When no callback is set, the safe call does
                // nothing.
                clickOneKeySetting?.invoke(this)
            }

            // Visibility is set on both branches, so whether the button shows depends only on this
            // binder's callback.
            if (clickOneKeySetting == null) itemView.findViewById<TextView>(R.id.tv_one_key_setting).apply {
                this.visibility=View.GONE
            }else {
                itemView.findViewById<TextView>(R.id.tv_one_key_setting).apply {
                    this.visibility=View.VISIBLE
                }
            }
        }
    }

    override fun onNodeToggled(treeNode: TreeNode<*>) {

        clickNodeCallbackAgent.clickNodeCallback(treeNode)
        // Expanded rotates the arrow back to 0 degrees and collapsed turns it to 180, each over
        // 200 ms; the check runs after the callback has been told of the toggle.
        if (treeNode.isExpanded)
            itemView.findViewById<ImageView>(R.id.img_arrow).apply {
                animate().rotation(0f).setDuration(200).start()
            }
        else itemView.findViewById<ImageView>(R.id.img_arrow).apply {
            animate().rotation(180f).setDuration(200).start()
        }
    }
}
