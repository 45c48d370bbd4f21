/*
 * Binds a list of Sku1 items into SKU stock rows and shows either commodity counts or gift counts.
 * The choice depends on mType, which is compared with the STOCK_COMMODITY and STOCK_GIFT constants
 * from StockSpuDetailAdapter. onBindViewHolder fills the row through ViewHolder.bind, then sends a
 * whole-row click to recItemClick and a tap on the detail link to clickListener.
 * StockSpuDetailAdapter creates one of these adapters for each SPU row's SKU list.
 */
package com.fentelor.manage.adapter.stock

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.bumptech.glide.Glide
import com.fentelor.manage.R
import com.fentelor.manage.adapter.stock.StockSpuDetailAdapter.Companion.STOCK_COMMODITY
import com.fentelor.manage.adapter.stock.StockSpuDetailAdapter.Companion.STOCK_GIFT
import com.fentelor.manage.databinding.ItemStockDetailSkuAdapterBinding
import com.fentelor.manage.model.bean.Sku1
import com.fentelor.manage.utils.dealWithAttribute

import kotlinx.android.synthetic.main.item_stock_detail_sku_adapter.view.*

class StockSkuDetailAdapter(
    context: Context,
    var mType: Int,
    var clickListener: (Sku1) -> Unit
) : SimpleRecAdapter<Sku1, StockSkuDetailAdapter.ViewHolder>(context) {
    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView);
    }

    // The listeners are set again on every bind, so a recycled row reports the item it now shows.
    // Both lambdas look up data[position] at click time.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(
                position,
                data[position],
                0,
                holder
            )
        }
        holder.itemView.tv_view_detail.setOnClickListener {
            clickListener(data[position])
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_stock_detail_sku_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemStockDetailSkuAdapterBinding? =
            DataBindingUtil.bind(itemView)

        fun bind(info: Sku1, position: Int) {
            itemView.tv_total_historical_inventory.setText(getString(R.string.total_historical_inventory_colon) + info.inboundTotal)
            // The SKU line is the skuId, then a space, then the attribute text returned by
            // dealWithAttribute.
            itemView.tv_sku_attribute.setText(info.skuId.toString() + " " + dealWithAttribute(info.skuAttribute))
            Glide.with(context!!)
                .load(info.picUrl).into(itemView.findViewById<ImageView>(R.id.img_sku))
            if (mType == STOCK_COMMODITY) {
                itemView.tv_wait_delivery.visibility = View.VISIBLE
                itemView.tv_stock_num.setText(getString(R.string.stock_quantity_colon) + info.stockAmount.toString())
                itemView.tv_purchase_num.setText(getString(R.string.quantity_received_colon) + info.waitingInbound.toString())
                itemView.tv_wait_delivery.setText(getString(R.string.quantity_shipped_colon) + info.childWaitingInbound.toString())
                // In commodity mode the detail link shows only when childWaitingInbound is
                // nonzero. For example, 0 hides it and 3 shows it.
                itemView.tv_view_detail.visibility = if (info.childWaitingInbound == 0) View.GONE else View.VISIBLE
            } else if (mType == STOCK_GIFT) {
                // Gift mode hides the pending and detail views and reuses the stock fields. The
                // title becomes the gifted label, tv_stock_num shows retailedAmount, and
                // stockAmount appears as the not-gifted count.
                itemView.tv_wait_delivery.visibility = View.GONE
                itemView.tv_view_detail.visibility = View.GONE

                itemView.tv_stock_num_title.setText(getString(R.string.gifted))
                itemView.tv_stock_num.setText(info.retailedAmount.toString())
                itemView.tv_stock_num_unit.setText("件")
                itemView.tv_purchase_num.setText(getString(R.string.not_gifted) + ": " + info.stockAmount.toString())
            }
        }

    }
}
