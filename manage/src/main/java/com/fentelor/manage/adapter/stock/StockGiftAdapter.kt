/*
 * Lists gift items by setting views directly with findViewById. goodsState 1 shows one state label
 * and hides the phone fields. Every other state shows the other label and reveals the recipient's
 * mobile number. Row taps go through recItemClick with action code 0.
 */
package com.fentelor.manage.adapter.stock

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.StockGiftListResponseBean

class StockGiftAdapter(context: Context, clickListener: (skuId: String) -> Unit) : SimpleRecAdapter<StockGiftListResponseBean, StockGiftAdapter.ViewHolder>(context) {
    override fun newViewHolder(itemView: View) = ViewHolder(itemView)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_stock_gift_adatper

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: StockGiftListResponseBean, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_gift_name_value).text = info.spuName
            itemView.findViewById<TextView>(R.id.tv_gift_no_value).text = info.sn
            // Only the value 1 is treated as special, so any other value, unknown ones included,
            // gets the second label.
            itemView.findViewById<TextView>(R.id.tv_gift_state_value).text = when (info.goodsState) {
                1 -> "未赠送"
                else -> "已赠送"
            }
            // The same state test drives the phone fields. For example, goodsState 2 makes both
            // the phone label and its value VISIBLE.
            val visible = when (info.goodsState) {
                1 -> View.GONE
                else -> View.VISIBLE
                }
            itemView.findViewById<TextView>(R.id.tv_phone).visibility = visible
            itemView.findViewById<TextView>(R.id.tv_phone_value).visibility = visible
            // The mobile text is set even when hidden, so a row reused for another state never
            // shows stale text.
            itemView.findViewById<TextView>(R.id.tv_phone_value).text = info.mobile
        }

    }
}
