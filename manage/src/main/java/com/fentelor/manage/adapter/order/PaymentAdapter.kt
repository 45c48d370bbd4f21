/*
 * Shows payment-method rows through data binding. Each row's generated binding receives the
 * PayDetail and the adapter's context, and the layout reads what it needs from those variables.
 * Taps are reported to recItemClick with action code 0.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemOrderPayTypeAdapterBinding
import com.fentelor.manage.model.bean.PayDetail

class PaymentAdapter(context: Context) : SimpleRecAdapter<PayDetail, PaymentAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View)=ViewHolder(itemView)

    override fun onBindViewHolder(holder: PaymentAdapter.ViewHolder, position: Int) {
        // Data and context are pushed into the binding on each bind, so a recycled row is
        // refreshed through its binding variables rather than through findViewById.
        holder.binding?.setData(data[position])
        holder.binding?.setContext(context)
        holder.itemView.setOnClickListener { recItemClick?.onItemClick(position, data[position], 0, holder) }
    }

    override fun getLayoutId() = R.layout.item_order_pay_type_adapter

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder when the view is inflated. It is declared
         * nullable, so every use goes through a safe call.
         */
        var binding: ItemOrderPayTypeAdapterBinding? = DataBindingUtil.bind(itemView)
        fun bind(info: PayDetail,position: Int) {
        }
    }
}
