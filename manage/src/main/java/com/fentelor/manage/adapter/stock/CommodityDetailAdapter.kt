/*
 * Lists the SKUs of one stock SPU, filling each row's views by hand in the holder's bind: SKU id
 * and attributes, picture, and the historical, in-stock, received and shipped counts. A row tap
 * goes to recItemClick. A tap on the view-detail text, shown only when childWaitingInbound is
 * non-zero, hands that row's item to the constructor's clickListener.
 */
package com.fentelor.manage.adapter.stock

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.bumptech.glide.Glide
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.StockSpuDetailResponseBean
import com.fentelor.manage.utils.dealWithAttribute

class CommodityDetailAdapter(context: Context, var clickListener: (StockSpuDetailResponseBean) -> Unit) :
    SimpleRecAdapter<StockSpuDetailResponseBean, CommodityDetailAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])

        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
        // The listener is attached on every bind, even when bind has made the text GONE.
        holder.itemView.findViewById<TextView>(R.id.tv_view_detail).setOnClickListener {
            clickListener(data[position])
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_stock_detail_sku_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: StockSpuDetailResponseBean) {
            // Visibility is set in both branches because recycled rows must drop their previous
            // item's state. For example, childWaitingInbound 0 hides the view-detail text and 3
            // shows it.
            if ((info.childWaitingInbound) == 0) {
                itemView.findViewById<TextView>(R.id.tv_view_detail).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tv_view_detail).visibility = View.VISIBLE
            }
            // For example, skuId 12 renders as "SKU12 " followed by the processed attributes.
            itemView.findViewById<TextView>(R.id.tv_sku_attribute).text =
                "SKU${info.skuId} ${dealWithAttribute(info.skuAttribute)}"

            Glide.with(context).load(info.picUrl).into(itemView.findViewById<ImageView>(R.id.img_sku))

            // Counts carry the 件 unit right after the number, so an inboundTotal of 40 shows the
            // label followed by 40件.
            itemView.findViewById<TextView>(R.id.tv_total_historical_inventory).text =
                "${getString(R.string.total_historical_inventory_colon)}${info.inboundTotal}件"

            // 数量
            itemView.findViewById<TextView>(R.id.tv_wait_delivery).visibility = View.VISIBLE
            // This row is always shown, unlike the view-detail text, whose visibility depends on
            // childWaitingInbound.
            itemView.findViewById<TextView>(R.id.tv_stock_num_title).text =
                getString(R.string.storage_quantity)
            itemView.findViewById<TextView>(R.id.tv_stock_num_unit).text = "件"
            // The number and its unit sit in separate views, so only stockAmount is written here.
            itemView.findViewById<TextView>(R.id.tv_stock_num).text = "${info.stockAmount}"
            itemView.findViewById<TextView>(R.id.tv_purchase_num).text =
                "${getString(R.string.quantity_received_colon)}${info.waitingInbound}件"
            itemView.findViewById<TextView>(R.id.tv_wait_delivery).text =
                "${getString(R.string.quantity_shipped_colon)}${info.childWaitingInbound}件"
            itemView.findViewById<TextView>(R.id.tv_view_detail).visibility = if ((info.childWaitingInbound) != 0) View.VISIBLE else View.GONE
        }
    }
}
