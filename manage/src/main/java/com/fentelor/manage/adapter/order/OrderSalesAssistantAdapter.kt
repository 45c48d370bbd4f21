/*
 * Shows sales-assistant orders, each with a refund marker, a commission amount, the order id and
 * two formatted times. SimpleRecAdapter holds the data and inflates the layout, while
 * onBindViewHolder binds each entry through ViewHolder.bind and reports clicks to recItemClick.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import cn.cyvivo.mvvm.utils.JsonUtil

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SalesAssistantOrderListResp
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.pennyToYuanString

class OrderSalesAssistantAdapter(context: Context) :
    SimpleRecAdapter<SalesAssistantOrderListResp, OrderSalesAssistantAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_order_help_sale
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: SalesAssistantOrderListResp, position: Int) {
            // The refund label shows only when refundState equals 5; the else branch hides it
            // again, since reused holders keep the previous row's visibility.
            if (data.refundState == 5) {
                itemView.findViewById<TextView>(R.id.refund_status).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.refund_status).visibility = View.GONE
            }
            // salesProfits is parsed as a JSON map and its total is read as a Double; toInt drops
            // the fraction, so 1234.9 becomes 1234, and a missing map or entry passes null on.
            itemView.findViewById<TextView>(R.id.tv_commission_value).text =
                (JsonUtil.jsonToMap(data.salesProfits)?.get("total") as Double?)?.toInt().pennyToYuanString()
            itemView.findViewById<TextView>(R.id.tv_bind_order_value).text = data.orderId
            itemView.findViewById<TextView>(R.id.tv_pay_time_value).text = TimeUtils.formatDataTime(data.payTime)
            itemView.findViewById<TextView>(R.id.tv_bind_time_value).text =
                TimeUtils.formatDataTime(data.salesUserBindTime)
        }
    }
}
