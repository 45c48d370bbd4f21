/*
 * Shows invited friends as rows with an avatar, a name, a formatted creation time and, only for
 * inviteType 0, a deposit state label. onBindViewHolder binds the row, then sets a click listener
 * that forwards the row position and item to recItemClick.
 */
package com.fentelor.manage.adapter.partner

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.PartnerInfoResponseBean
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.loadCirclePic

class InviteFriendsRewardAdapter(context: Context, clickListener: (String) -> Unit) :
    SimpleRecAdapter<PartnerInfoResponseBean, InviteFriendsRewardAdapter.ViewHolder>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_invite_friends_reward_adapter
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let { holder.bind(it, position) }
        holder.itemView.setOnClickListener {
            // position is captured at bind time and data is read again on click, so the item
            // passed is whatever sits at that index when the tap happens.
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These colours are captured once, when the holder is created and before any bind
         * recolours the label. That lets each bind restore the layout's original colour on a
         * recycled row that last showed the paid green.
         */
        private val defaultStateColors =
            itemView.findViewById<TextView>(R.id.tv_state).textColors

        fun bind(info: PartnerInfoResponseBean, position: Int) {
            loadCirclePic(
                context,
                info.headImg,
                itemView.findViewById<ImageView>(R.id.img_profile),
                R.drawable.ic_portrait_default
            )
            itemView.findViewById<TextView>(R.id.tv_name).text = info.name
            itemView.findViewById<TextView>(R.id.tv_time).text =
                formatDataTime(info.createTime)
            // Both branches set visibility explicitly because holders are reused. A row with any
            // other inviteType hides a label that a previous row may have left visible.
            if (info.inviteType == 0) {
                itemView.findViewById<TextView>(R.id.tv_state).apply {
                    // Any applyState other than the two deposit constants shows 未知状态. Only the
                    // paid state changes the text colour from the default.
                    setTextColor(defaultStateColors)
                    when (info.applyState) {
                        Constants.DEPOSIT_UNPAID -> {
                            text = "等待支付保证金"
                        }
                        Constants.DEPOSIT_PAID -> {
                            text = "推荐成功"
                            setTextColor(getColor(R.color.green))
                        }
                        else -> {
                            text = "未知状态"
                        }
                    }
                }
                itemView.findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tv_state).visibility = View.GONE
            }
        }
    }
}
