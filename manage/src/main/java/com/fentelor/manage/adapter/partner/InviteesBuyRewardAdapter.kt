/*
 * Lists invitees with an avatar, a name and two purchase amounts: this month's delivery money and
 * the accumulated delivery money, each formatted by pennyToYuanString. Binding and click handling
 * follow the same path as the other partner adapters: bind the row, then forward taps to
 * recItemClick with the position and item.
 */
package com.fentelor.manage.adapter.partner

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.InviteesBuyRewardResponseBean
import com.fentelor.manage.utils.loadCirclePic
import com.fentelor.manage.utils.pennyToYuanString

class InviteesBuyRewardAdapter(context: Context, clickListener: (String) -> Unit) :
    SimpleRecAdapter<InviteesBuyRewardResponseBean, InviteesBuyRewardAdapter.ViewHolder>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_invitees_buy_reward_adapter
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let { holder.bind(it, position) }
        // The click reads data[position] when tapped, using the position captured at this bind.
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: InviteesBuyRewardResponseBean, position: Int) {
            loadCirclePic(
                context,
                info.headUrl,
                itemView.findViewById<ImageView>(R.id.img_profile),
                R.drawable.ic_portrait_default
            )
            itemView.findViewById<TextView>(R.id.tv_name).text = info.name
            // Both amount texts are set on every bind, so a recycled row does not keep a previous
            // invitee's figures.
            itemView.findViewById<TextView>(R.id.tv_month_buy_amount_value).text =
                pennyToYuanString(info.deliveryMonthMoney)
            itemView.findViewById<TextView>(R.id.tv_accumulate_buy_amount_value).text =
                pennyToYuanString(info.deliveryMoney)
        }
    }
}
