/*
 * Shows a list of partner records, one row each, with time, name, phone and, for some partners, a
 * deposit status label. Each row's two buttons pass that row's record to the distribute and
 * view-info callbacks given to the constructor. A tap on the whole row goes to the base adapter's
 * recItemClick if one is set, with the record taken from the base adapter's data list at the bound
 * position.
 */
package com.fentelor.manage.adapter.partner

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.PartnerInfoResponseBean
import com.fentelor.manage.utils.formatDataTime

import kotlinx.android.synthetic.main.item_partner_manage_adatper.view.*

class PartnerManageAdapter(
    context: Context,
    private val clickDistributeManage: (PartnerInfoResponseBean) -> Unit,
    private val clickViewInfo: (PartnerInfoResponseBean) -> Unit
) : SimpleRecAdapter<PartnerInfoResponseBean, PartnerManageAdapter.ViewHolder>(context) {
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

    override fun getLayoutId(): Int = R.layout.item_partner_manage_adatper

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read once when the holder is made, before any bind recolours the label, so the
         * unknown-state branch can restore the layout's colours on a recycled row that earlier
         * showed a paid or unpaid colour.
         */
        private val defaultStatusColors = itemView.tv_deposit_status.textColors

        fun bind(info: PartnerInfoResponseBean, position: Int) = itemView.run {
            tv_time.text = formatDataTime(info.createTime)
            tv_name_value.text = info.name
            tv_phone_value.text = info.mobile

            // Only inviteType 0 gets a status label, and any other value hides it with GONE so it
            // takes no space. Both branches set visibility because a recycled row may carry either
            // state.
            if (info.inviteType == 0) {
                when (info.applyState) {
                    Constants.DEPOSIT_UNPAID  -> {
                        //待缴纳保证金
                        tv_deposit_status.text = "待缴纳保证金"
                        tv_deposit_status.setTextColor(getColor(R.color.prompt_error))
                    }
                    Constants.DEPOSIT_PAID -> {
                        //已缴纳保证金
                        tv_deposit_status.text = "已缴纳保证金"
                        tv_deposit_status.setTextColor(getColor(R.color.c2))
                    }
                    else -> {
                        // An unmatched applyState still shows a label, in the layout's default
                        // colour.
                        tv_deposit_status.text = "未知状态"
                        tv_deposit_status.setTextColor(defaultStatusColors)
                    }
                }
                tv_deposit_status.visibility = View.VISIBLE
            } else {
                tv_deposit_status.visibility = View.GONE
            }

            // Listeners are set again on every bind so that a recycled row reports its current
            // record, not the one it showed before.
            btn_agent_wholesale.setOnClickListener {
                clickDistributeManage(info)
            }

            btn_agent_detail.setOnClickListener {
                clickViewInfo(info)
            }

        }

    }


}
