/*
 * Renders one tree-view node whose value is a SpuWithSkuInfoVo as a title row that shows only the
 * SPU id, using the item_stock_writeoff_spu_adapter layout.
 */
package com.fentelor.manage.adapter.directsale

import android.content.Context
import android.view.View
import android.widget.TextView

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SpuWithSkuInfoVo

import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder

class StockWriteoffSpuNodeBinder(var mContext: Context, itemView: View) :
    BaseNodeViewBinder(itemView){

    override fun getLayoutId(): Int { return R.layout.item_stock_writeoff_spu_adapter }

    override fun bindView(treeNode: TreeNode<*>?) {
        // The node's value must be a SpuWithSkuInfoVo, because the cast throws for any other value
        // type.
        val vo = treeNode?.value as SpuWithSkuInfoVo
        itemView.findViewById<TextView>(R.id.spu_title).text = "SPU：" + vo.spuId
    }
}
