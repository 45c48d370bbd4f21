/*
 * Same flow as the account list, reusing StockAccountListResponseBean but with the gift statistics
 * row layout and its generated binding. Binding assigns the bean to the layout variable, and row
 * taps go through recItemClick with action code 0 plus the position and item.
 */
package com.fentelor.manage.adapter.stock

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemStockGiftStatisticsAdapterBinding
import com.fentelor.manage.model.bean.StockAccountListResponseBean

class StockGiftStatisticsAdapter(context: Context, clickListener: (skuId: String) -> Unit) : SimpleRecAdapter<StockAccountListResponseBean, StockGiftStatisticsAdapter.ViewHolder>(context) {
    override fun newViewHolder(itemView: View) = ViewHolder(itemView)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the view is not a data-binding layout, the binding is null and the row keeps its old
        // content.
        holder.binding?.run {
            bean = data[position]
        }
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_stock_gift_statistics_adapter

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused each time the row is bound again.
         */
        var binding = DataBindingUtil.bind<ItemStockGiftStatisticsAdapterBinding>(itemView)
        fun bind(info: StockAccountListResponseBean, position: Int) {
        }

    }
}
