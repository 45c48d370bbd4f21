/*
 * Binds an SPU row of the stock tree. It shows the SPU number and name from a
 * StockAccountDetailResponseBean and turns an arrow to match the node's expanded state. Both
 * bindView and onNodeToggled use 0° for expanded and 180° for collapsed, so a freshly bound row
 * and an animated row look the same.
 */
package com.fentelor.manage.adapter.stock

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuBaseInfo
import com.fentelor.manage.model.bean.SpuBaseInfo
import com.fentelor.manage.model.bean.StockAccountDetailResponseBean

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class StockSpuNodeBinder(
    var mContext: Context,
    itemView: View?,
    var clickNodeCallbackAgent: ClickNodeCallback,
    var clickOneKeySetting: ((SpuBaseInfo<SkuBaseInfo>) -> Unit)? = null
) : BaseNodeViewBinder(itemView) {

    override fun getLayoutId(): Int {
        return R.layout.item_stock_spu_adapter
    }

    override fun getArrowViewId(): Int {
        return R.id.img_arrow
    }

    override fun bindView(treeNode: TreeNode<*>?) {
        // Precondition: the node must hold a StockAccountDetailResponseBean; a null node or value
        // makes this cast throw.
        val beanData = treeNode?.value as StockAccountDetailResponseBean
        itemView.findViewById<TextView>(R.id.tv_spu_num).text = """SPU编号：SPU${beanData.spuId}"""
        itemView.findViewById<TextView>(R.id.tv_spu_name_value).text = beanData.spuName
        val arrow = itemView.findViewById<ImageView>(R.id.img_arrow)
        // These angles must stay in step with the animation targets in onNodeToggled.
        arrow.rotation = if (treeNode?.isExpanded == true) 0f else 180f
    }

    override fun onNodeToggled(treeNode: TreeNode<*>) {
        // The callback fires on every toggle, in either direction, before the arrow starts its 200
        // ms turn.
        clickNodeCallbackAgent.clickNodeCallback(treeNode)
        if (treeNode.isExpanded) {
            itemView.findViewById<ImageView>(R.id.img_arrow).animate().rotation(0f).setDuration(200).start()
        } else {
            itemView.findViewById<ImageView>(R.id.img_arrow).animate().rotation(180f).setDuration(200).start()
        }
    }

}
