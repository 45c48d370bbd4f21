/*
 * Binds OrderDetailBean rows into the item_order_pay_type_adapter layout within a RecyclerView.
 * onBindViewHolder calls the holder's bind for each position and registers a click on the whole
 * row that sends the position, the item at that index, a flag of 0 and the holder to the inherited
 * recItemClick listener.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.OrderDetailBean

class OrderPayTypeAdapter(context: Context, clickListener: (String) -> Unit) :
    SimpleRecAdapter<OrderDetailBean, OrderPayTypeAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: OrderDetailBean, position: Int) {
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.item_order_pay_type_adapter
    }

}
