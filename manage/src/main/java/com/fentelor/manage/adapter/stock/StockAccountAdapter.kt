/*
 * Lists StockAccountListResponseBean rows through data binding. Each bind assigns the bean to the
 * generated binding, and the layout does the rendering. A row tap goes through recItemClick with
 * action code 0, the position and the bean.
 */
package com.fentelor.manage.adapter.stock

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemStockAccountAdapterBinding
import com.fentelor.manage.model.bean.StockAccountListResponseBean

class StockAccountAdapter(context: Context, clickListener: (skuId: String) -> Unit) : SimpleRecAdapter<StockAccountListResponseBean, StockAccountAdapter.ViewHolder>(context) {
    override fun newViewHolder(itemView: View) = ViewHolder(itemView)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding is null when the row layout is not a data-binding layout, and the assignment
        // is then skipped.
        holder.binding?.run {
            bean = data[position]
        }
        holder.itemView.setOnClickListener {
            // Position and item are those captured when this row was last bound.
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_stock_account_adapter

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = DataBindingUtil.bind<ItemStockAccountAdapterBinding>(itemView)
        fun bind(info: StockAccountListResponseBean, position: Int) {
        }
    }
}
