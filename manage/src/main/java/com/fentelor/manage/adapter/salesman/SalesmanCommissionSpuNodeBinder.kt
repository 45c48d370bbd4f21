/*
 * Binds the SPU header row of the commission tree, showing the SPU number and name from a
 * SalesAssistantCommissionPro node value. The layout's img_arrow is declared to the tree library
 * as the arrow view. On toggle, the binder first forwards the node to the shared callback and then
 * animates the arrow over 200 ms.
 */
package com.fentelor.manage.adapter.salesman

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SalesAssistantCommissionPro
import com.fentelor.manage.model.bean.SkuBaseInfo
import com.fentelor.manage.model.bean.SpuBaseInfo

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class SalesmanCommissionSpuNodeBinder(var mContext: Context, itemView: View, var clickNodeCallbackAgent: ClickNodeCallback, var clickOneKeySetting: ((SpuBaseInfo<SkuBaseInfo>?) -> Unit)? = null) : BaseNodeViewBinder(itemView) {
    private val arrowViewId = R.id.img_arrow
    private val layoutId = R.layout.item_commission_spu_adapter
    override fun getArrowViewId(): Int {
        return arrowViewId
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun bindView(treeNode: TreeNode<*>?) {
        // The cast throws unless the node carries a SalesAssistantCommissionPro, so this binder
        // must only receive level-1 nodes.
        val pro=treeNode?.value as SalesAssistantCommissionPro
        val tvNum=itemView.findViewById<TextView>(R.id.tv_spu_num)
        // The id is prefixed with "SPU" after the label, so spuId 12 shows as the label followed
        // by SPU12.
        tvNum.text="SPU编号：SPU"+pro.spuId

        val tvSpuName=itemView.findViewById<TextView>(R.id.tv_spu_name_value)
        tvSpuName.text=pro.spuName
    }

    override fun onNodeToggled(treeNode: TreeNode<*>) {
        clickNodeCallbackAgent.clickNodeCallback(treeNode)
        // The arrow rotates to 0 degrees when the node is expanded and to 180 when it is
        // collapsed. The state is read after the callback has returned.
        if (treeNode.isExpanded){
            itemView.findViewById<ImageView>(R.id.img_arrow).animate().rotation(0f).setDuration(200).start()
        }else{
            itemView.findViewById<ImageView>(R.id.img_arrow).animate().rotation(180F).setDuration(200).start()
        }
    }
}
