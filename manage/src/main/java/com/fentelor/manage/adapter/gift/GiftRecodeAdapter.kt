/*
 * Shows gift records as list rows, one item per row, with the creation time, amount, total fee and
 * order state rendered as text. The base adapter gets the row layout from getLayoutId and builds
 * holders through newViewHolder. onBindViewHolder fills the holder from the item at the bound
 * position and forwards row taps to the base adapter's item click listener, if one is set.
 */
package com.fentelor.manage.adapter.gift

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.GiftListResponseBean
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.parseOrderState
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.retailOrderStatusServerToApp

class GiftRecodeAdapter(
    context: Context,
    clickListener: (String) -> Unit
) : SimpleRecAdapter<GiftListResponseBean, GiftRecodeAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        // The tap reads data[position] when it happens, using the position captured at bind time,
        // and passes 0 unchanged to the base listener.
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_gift_recode_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: GiftListResponseBean, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_operating_time_value).text = info.createTime.formatDataTime()
            itemView.findViewById<TextView>(R.id.tv_amount_value).text = info.amount.toString()
            // The total fee goes through pennyToYuanString before display, while amount is shown
            // as its raw number.
            itemView.findViewById<TextView>(R.id.tv_gift_fee_value).text = info.priceTotal.pennyToYuanString(true)
            // The server's order state is first mapped to an app status and then turned into
            // display text, so both helpers must agree on the same codes.
            itemView.findViewById<TextView>(R.id.tv_state_value).text =
                info.orderState.retailOrderStatusServerToApp().parseOrderState()
        }
    }

}
