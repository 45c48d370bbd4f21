/*
 * Shows reward records as rows with an avatar, merchant name, invite count and amount. Two cards
 * in each row pass that row's record to the left and right callbacks from the constructor. A tap
 * on the whole row goes to the base adapter's recItemClick when it is set. Spacing and the divider
 * depend on the row's place in the base adapter's data list.
 */
package com.fentelor.manage.adapter.partner

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.RewardRecord
import com.fentelor.manage.utils.loadCirclePic
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.utils.qmui.QMUIDisplayHelper

import kotlinx.android.synthetic.main.item_reward_record_adapter.view.*

class RewardRecordAdapter(
    context: Context,
    private val leftClickListener: (RewardRecord) -> Unit,
    private val rightClickListener: (RewardRecord) -> Unit
) : SimpleRecAdapter<RewardRecord, RewardRecordAdapter.ViewHolder>(context) {
    override fun newViewHolder(itemView: View): ViewHolder? = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            if (null != recItemClick) {
                recItemClick!!.onItemClick(
                    position,
                    data[position],
                    0,
                    holder
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.item_reward_record_adapter

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: RewardRecord, position: Int) = itemView.run {
            // The last row hides its divider with INVISIBLE, which keeps its space. The else
            // branch is needed because a recycled holder may have last been bound to the final
            // position.
            if (position == data.size - 1) {
                line.visibility = View.INVISIBLE
            } else {
                line.visibility = View.VISIBLE
            }
            val params = img_profile.layoutParams as ViewGroup.MarginLayoutParams
            // The first row gets a 15 dp top margin on the avatar and every later row gets 30 dp.
            // For a list of 3, positions 0, 1 and 2 get 15, 30 and 30 dp, converted to pixels with
            // the adapter's context.
            params.topMargin = if (position == 0) {
                QMUIDisplayHelper.dp2px(this@RewardRecordAdapter.context, 15)
            } else {
                QMUIDisplayHelper.dp2px(this@RewardRecordAdapter.context, 30)
            }
            this@RewardRecordAdapter.context.loadCirclePic(info.headImg, img_profile, R.drawable.ic_portrait_default)
            tv_name.text = info.mchName
            tv_partner_count.text = "${info.inviteCount}"
            tv_amount.text = info.deliveryMoney.pennyToYuanString()

            cv_new_partner.setOnClickListener {
                leftClickListener(info)
            }

            cv_partner_pick_up_amount.setOnClickListener {
                rightClickListener(info)
            }

        }

    }


}
