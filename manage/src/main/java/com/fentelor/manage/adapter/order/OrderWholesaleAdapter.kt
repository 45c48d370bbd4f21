/*
 * Lists batch purchase orders, showing purchase id, amount, creation time, a status label and a
 * counterpart name. Each bind first turns the server's purchaseState and refundState into one
 * app-side order state. It then renders that state through parseOrderStateForDistribution. The
 * name column depends on the signed-in role. Row taps go to recItemClick with action code 0.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.BatchOrderResponseBean
import com.fentelor.manage.utils.batchOrderStatusServerToApp
import com.fentelor.manage.utils.parseOrderStateForDistribution
import com.fentelor.manage.utils.pennyToYuan
import com.fentelor.manage.utils.TimeUtils

class OrderWholesaleAdapter(context: Context,
                            var mchNameClick: (String) -> Unit) : SimpleRecAdapter<BatchOrderResponseBean, OrderWholesaleAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View) = ViewHolder(itemView)

    override fun onBindViewHolder(holder: OrderWholesaleAdapter.ViewHolder, position: Int) {
        val data = data[position]
        holder.bind(data, position)
        holder.itemView.setOnClickListener { recItemClick?.onItemClick(position, this.data[position], 0, holder) }
    }

    override fun getLayoutId() = R.layout.item_order_purchase_adapter

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Starts as Constants.ORDER_ERROR and is overwritten on every bind, so it always holds the
         * state of the order last bound to this holder.
         */
        var mOrderState = Constants.ORDER_ERROR
        fun bind(data: BatchOrderResponseBean, position: Int) {
            // Both the purchase state and the refund state feed the conversion, so the same
            // purchaseState can show a different status when a refund is present.
            mOrderState = batchOrderStatusServerToApp(data.purchaseState,data.refundState)
            itemView.findViewById<TextView>(R.id.tv_purchase_no_value).text = data.purchaseId
            // The amount is converted from pennies to yuan before it is put into the string
            // template.
            itemView.findViewById<TextView>(R.id.tv_storage_quantity_value).text = "${data.purchaseMoney.pennyToYuan()}"
            itemView.findViewById<TextView>(R.id.tv_time).text = TimeUtils.formatDataTime(data.createTime)
            itemView.findViewById<TextView>(R.id.tv_order_state).text = mOrderState.parseOrderStateForDistribution()
            itemView.findViewById<TextView>(R.id.tv_name).text = getString(R.string.order_agent)
            // Agent-store users see the order's posName; every other role sees mchName. The label
            // set just above is the same in both cases.
            itemView.findViewById<TextView>(R.id.tv_name_value).text = if (Constants.ROLE_AGENT_STORE == UserModel.roleType) data.posName else data.mchName
        }
    }
}
