/*
 * Shows commission SPUs read-only. Each row has the name and id in one view and the price in
 * another. The price is formatted through pennyToYuanString(true), or shown as a fixed placeholder
 * label when no price is set. Row taps go to the inherited recItemClick.
 */
package com.fentelor.manage.adapter.salesassistant

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemCommissionDetailCommodityAdapterBinding
import com.fentelor.manage.model.bean.CommissionSpu
import com.fentelor.manage.utils.pennyToYuanString

class CommissionDetailCommodityAdapter(context: Context) : SimpleRecAdapter<CommissionSpu, CommissionDetailCommodityAdapter.ViewHolder>(context){

    override fun getLayoutId() = R.layout.item_commission_detail_commodity_adapter

    override fun newViewHolder(itemView: View) = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding receives only the context; the text views are filled by hand in bind.
        holder.binding?.context = context
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener { this.recItemClick?.onItemClick(position, data[position],0,holder) }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var binding = DataBindingUtil.bind<ItemCommissionDetailCommodityAdapterBinding>(itemView)
        fun bind(info: CommissionSpu, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_commodity_name).text = "${info.spuName} ${info.spuId}"
           // Null is checked first, so pennyToYuanString is only called on a set price.
           if(info.price == null){
               itemView.findViewById<TextView>(R.id.tv_commodity_price).text = "未设置"
           }else{
               itemView.findViewById<TextView>(R.id.tv_commodity_price).text = info.price.pennyToYuanString(true)
           }
        }
    }
}
