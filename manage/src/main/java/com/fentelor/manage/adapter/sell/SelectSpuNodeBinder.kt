/*
 * Binds the SPU rows at the top level of the product picking tree. Each row shows the SPU name,
 * uses a checkbox from a shared module's resources and turns an arrow when toggled.
 */
package com.fentelor.manage.adapter.sell

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuBaseInfo
import com.fentelor.manage.model.bean.SpuBaseInfo

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.CheckableNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class SelectSpuNodeBinder(
    var mContext: Context,
    itemView: View?,
    var clickNodeCallbackAgent: ClickNodeCallback
) :
    CheckableNodeViewBinder(itemView) {
    override fun getLayoutId(): Int {
        return R.layout.item_select_spu_adapter
    }

    override fun bindView(treeNode: TreeNode<*>?) {
        // Only spuName is read, and the SKU type argument in this cast is not checked at run time.
        var  spu = treeNode?.getValue() as SpuBaseInfo<SkuBaseInfo>
        itemView.findViewById<TextView>(R.id.tv_spu_name).text = spu.spuName
    }

    override fun getCheckableViewId(): Int {
        // The checkbox id comes from the cn.cyvivo.mvvm module's resources, not this app's R.
        return cn.cyvivo.mvvm.R.id.checkbox
    }

    /**
     * The click callback runs before the arrow moves. An expanded node turns the arrow to 180
     * degrees and a collapsed one turns it back to 0, each over 200 milliseconds.
     */
    override fun onNodeToggled(treeNode: TreeNode<*>) {
        clickNodeCallbackAgent.clickNodeCallback(treeNode)
        if (treeNode.isExpanded) {
            itemView.findViewById<ImageView>(R.id.img_arrow).animate().rotation(180f).setDuration(200).start()
        } else {
            itemView.findViewById<ImageView>(R.id.img_arrow).animate().rotation(0f).setDuration(200).start()
        }
    }

    companion object {
        val SPU_LIST = "spu_list"
        val SKU_LIST = "sku_list"
    }

}
