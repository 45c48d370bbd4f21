/*
 * Shows batch replenishment orders (BatchOrderResponseBean) in a RecyclerView using the
 * item_order_replenishment_pro_adapter layout. Each bind maps purchaseState and refundState to one
 * app state. It shows that state through parseOrderStateForReplenishment, with a text color chosen
 * from the state, and fills in the id, money, time and purchaseAmount. Whether the agent row
 * appears depends on the merchant held in UserModel. Row taps go to recItemClick with click type
 * 0.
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
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.batchOrderStatusServerToApp
import com.fentelor.manage.utils.parseOrderStateForReplenishment
import com.fentelor.manage.utils.pennyToYuan

class OrderReplenishmentAdapter(context: Context, var mchNameClick: (String) -> Unit) :
    SimpleRecAdapter<BatchOrderResponseBean, OrderReplenishmentAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_order_replenishment_pro_adapter
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener { view ->
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Starts at Constants.ORDER_ERROR and is replaced on every bind. Both the state text and
         * its color below read this value.
         */
        var mOrderState = Constants.ORDER_ERROR
        fun bind(data: BatchOrderResponseBean, position: Int) {
            mOrderState = batchOrderStatusServerToApp(
                data.purchaseState,
                data.refundState,
            )
            itemView.findViewById<TextView>(R.id.tv_purchase_no_value).text = data.purchaseId
            itemView.findViewById<TextView>(R.id.tv_storage_quantity_value).text =
                pennyToYuan(data.purchaseMoney).toString()
            itemView.findViewById<TextView>(R.id.tv_time).text =
                TimeUtils.formatDataTime(data.createTime)
            itemView.findViewById<TextView>(R.id.tv_order_state).text =
                parseOrderStateForReplenishment(mOrderState)
            // Both branches set a color because RecyclerView reuses holders. Without the reset to
            // black, a row that once showed state 5 in c7 would keep that color after being
            // rebound to an order in another state.
            if (mOrderState == 5){
                itemView.findViewById<TextView>(R.id.tv_order_state).setTextColor(getColor(R.color.c7))
            }else {
                itemView.findViewById<TextView>(R.id.tv_order_state)
                    .setTextColor(getColor(R.color.black))
            }

            itemView.findViewById<TextView>(R.id.pro_nums_value).text = "${data.purchaseAmount}"
            // Only the platform merchant sees which agent placed the order
            if (UserModel.mchBean?.mchId == "mplat"){
                itemView.findViewById<TextView>(R.id.tv_purchase_agent).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_purchase_agent_value).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_purchase_agent_value).text = data.mchName
            }else{
                // The agent views are hidden again here because a recycled holder may have made
                // them visible earlier. A null mchBean also lands here: the safe call yields null,
                // which never equals the string.
                itemView.findViewById<TextView>(R.id.tv_purchase_agent).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_purchase_agent_value).visibility = View.GONE
            }


        }
    }
}
