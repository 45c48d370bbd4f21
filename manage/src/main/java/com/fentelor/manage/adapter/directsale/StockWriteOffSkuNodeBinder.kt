/*
 * Binds an SKU-level node of the stock write-off tree. It shows the SKU id with its formatted
 * attributes and how many serial numbers were recognized under it, and animates the expand arrow
 * when the node is toggled.
 */
package com.fentelor.manage.adapter.directsale

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuBaseInfo
import com.fentelor.manage.model.bean.SkuVo
import com.fentelor.manage.model.bean.SpuBaseInfo
import com.fentelor.manage.utils.dealWithAttribute

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class StockWriteOffSkuNodeBinder(
    var mContext: Context,
    itemView: View?,
    var clickNodeCallbackAgent: ClickNodeCallback,
    var clickOneKeySetting: ((SpuBaseInfo<SkuBaseInfo>) -> Unit)? = null
) :
    BaseNodeViewBinder(itemView) {
    override fun bindView(treeNode: TreeNode<*>?) {
        // The cast throws if the node is null or its value is not a SkuVo.
        val vo = treeNode?.value as SkuVo
        itemView.findViewById<TextView>(R.id.tv_sku_name).text =
            "SKU：${vo.skuId}${dealWithAttribute(vo.attribute)}"
        // The count is the size of goodsSnList, so an SKU with three serials shows 已识别3件 and an
        // empty list shows 0.
        itemView.findViewById<TextView>(R.id.tv_scan_num).text =
            "已识别${vo.goodsSnList.size}件"
    }

    /**
     * The callback runs before the arrow animation. An expanded node rotates the arrow to 0
     * degrees and a collapsed one to 180, each over 200 ms.
     */
    override fun onNodeToggled(treeNode: TreeNode<*>) {
        clickNodeCallbackAgent.clickNodeCallback(treeNode)
        if (treeNode.isExpanded) {
            itemView.findViewById<ImageView>(R.id.img_arrow).animate().rotation(0F)
                .setDuration(200).start()
        } else {
            itemView.findViewById<ImageView>(R.id.img_arrow).animate().rotation(180F)
                .setDuration(200).start()
        }
    }

    override fun getLayoutId(): Int = R.layout.item_stock_writeoff_sku_adapter

    override fun getArrowViewId(): Int = R.id.img_arrow

}
