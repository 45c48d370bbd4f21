/*
 * Binds OrderBindBean records into list rows showing product name, merchant name, bind time and
 * repurchase count. A row click forwards the bound position and its item to recItemClick when a
 * listener is set.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.OrderBindBean

/**
 * @description 零售订单绑定详情列表
 */
class OrderRetailBindDetailAdapter constructor(context: Context) : SimpleRecAdapter<OrderBindBean, OrderRetailBindDetailAdapter.ViewHolder>(context) {


    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The local data shadows the adapter's list, so the click lambda uses this.data. The item
        // is fetched at click time by the position captured when the row was bound.
        var data = data[position]
        holder.bind(data as OrderBindBean, position)
        holder.itemView.setOnClickListener {
            if (recItemClick != null) {
                recItemClick?.onItemClick(position, this.data[position], 0, holder )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_order_retail_bind_detail_adapter
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: OrderBindBean, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_bind_product_value).text = info.spuName
            itemView.findViewById<TextView>(R.id.tv_bind_merchant_value).text = info.posName
            // createTime is formatted with an explicit pattern, for example "2020/01/05 14:03:09",
            // through the top-level formatDataTime instead of TimeUtils.
            itemView.findViewById<TextView>(R.id.tv_bind_time_value).text = com.fentelor.manage.utils.formatDataTime(info.createTime,"yyyy/MM/dd HH:mm:ss")
            // The count is turned into text and given a " 次" suffix, so a count of 3 displays as
            // "3 次".
            itemView.findViewById<TextView>(R.id.tv_repurchase_times_value).text = info.count.toString() + " 次" //复购次数
        }
    }

}
