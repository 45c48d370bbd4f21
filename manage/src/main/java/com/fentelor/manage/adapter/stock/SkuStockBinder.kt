/*
 * Binds one stock row of a tree view to the Sku1 held by its node. The shared part fills the
 * historical inbound total, the SKU id and attributes, and the image, and wires the detail link to
 * clickListener. The type given to the constructor then picks the meaning of the count fields: 2
 * shows storage, received and shipped quantities, and 1 shows gifted and not-gifted amounts. Any
 * other type fills only the shared part. Expand and collapse events go straight to
 * clickNodeCallbackAgent.
 */
package com.fentelor.manage.adapter.stock

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.Sku1
import com.fentelor.manage.utils.convertToWan
import com.fentelor.manage.utils.dealWithAttribute
import me.cyvivo.treeview.TreeNode
import me.cyvivo.treeview.base.BaseNodeViewBinder
import me.cyvivo.treeview.base.ClickNodeCallback

class SkuStockBinder(
    var mContext: Context,
    itemView: View,
    var isPartner: Boolean,
    var lockDrag: Boolean,
    var type: Int,
    var clickNodeCallbackAgent: ClickNodeCallback,
    var clickListener: (sku1: Sku1) -> Unit
) : BaseNodeViewBinder(itemView) {
    override fun getLayoutId(): Int = R.layout.item_stock_detail_sku_adapter

    override fun bindView(treeNode: TreeNode<*>?) {
        // The node's value must be a Sku1. A null node or any other value type makes this cast
        // throw before anything is bound.
        val info = treeNode?.value as Sku1
        itemView.findViewById<TextView>(R.id.tv_total_historical_inventory).text =
            "${mContext.getString(R.string.total_historical_inventory_colon)}${info.inboundTotal.toString().convertToWan(true, false, true)}件"
        itemView.findViewById<TextView>(R.id.tv_sku_attribute).text =
            "SKU${info.skuId} ${info.skuAttribute.dealWithAttribute()}"
        Glide.with(mContext).load(info.picUrl).into(itemView.findViewById<ImageView>(R.id.img_sku))
        // A new listener is set on every bind, so the link always reports the Sku1 bound most
        // recently.
        itemView.findViewById<TextView>(R.id.tv_view_detail).setOnClickListener {
            clickListener.invoke(info)
        }

        // Both branches set the visibility of tv_wait_delivery and tv_view_detail themselves, so
        // neither relies on what the layout holds by default.
        when (type) {
            2 -> {
                itemView.findViewById<TextView>(R.id.tv_wait_delivery).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_stock_num_title).text =
                    "${mContext.getString(R.string.storage_quantity)}"
                itemView.findViewById<TextView>(R.id.tv_stock_num_unit).text = "件"
                itemView.findViewById<TextView>(R.id.tv_stock_num).text = info.stockAmount.toString()
                itemView.findViewById<TextView>(R.id.tv_purchase_num).text =
                    "${mContext.getString(R.string.quantity_received_colon)}${info.waitingInbound.toString().convertToWan(true, false, true)}件"
                itemView.findViewById<TextView>(R.id.tv_wait_delivery).text =
                    "${mContext.getString(R.string.quantity_shipped_colon)}${info.childWaitingInbound.toString().convertToWan(true, false, true)}件"
                // The detail link is offered only when there is shipped child stock. For example,
                // childWaitingInbound 0 hides it and 3 shows it.
                itemView.findViewById<TextView>(R.id.tv_view_detail).visibility = when (info.childWaitingInbound) {
                    0 -> View.GONE
                    else -> View.VISIBLE
                }
            }

            // In this mode tv_stock_num shows retailedAmount under the gifted title, stockAmount
            // is reported as the not-gifted count, and the wait-delivery line and detail link are
            // hidden.
            1 -> {
                itemView.findViewById<TextView>(R.id.tv_wait_delivery).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_view_detail).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_stock_num_title).text = "${mContext.getString(R.string.gifted)}"
                itemView.findViewById<TextView>(R.id.tv_stock_num).text = info.retailedAmount.toString()
                itemView.findViewById<TextView>(R.id.tv_stock_num_unit).text = "件"
                itemView.findViewById<TextView>(R.id.tv_purchase_num).text =
                    "${mContext.getString(R.string.not_gifted)}: ${info.stockAmount.toString().convertToWan(true, false, true)}件"
            }
        }
    }

    /**
     * The toggled node is passed on unchanged, so the callback decides what expanding or
     * collapsing means.
     */
    override fun onNodeToggled(treeNode: TreeNode<*>) {
        clickNodeCallbackAgent.clickNodeCallback(treeNode)
    }
}
