/*
 * Renders a list of OpenAccountLog entries as timeline rows built from the
 * item_open_account_status layout. The data list and the recItemClick callback both come from
 * SimpleRecAdapter. onBindViewHolder passes each entry and its index to ViewHolder.bind, which
 * sets the connector lines, the time, the note and the status label. It also attaches a click
 * listener that forwards the row to recItemClick.
 */
package com.fentelor.manage.adapter.openaccount

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.OpenAccountLog
import com.fentelor.manage.ui.openaccount.OpenAccountFragment
import com.fentelor.manage.utils.TimeUtils

/**
 * Shows open-account log entries as a vertical timeline, one row per entry, in data order.
 */
class OpenAccountStatusAdapter(context: Context) : SimpleRecAdapter<OpenAccountLog, OpenAccountStatusAdapter.ViewHolder>(context) {


    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * Each bind replaces the row's click listener, so a recycled row never keeps the previous
     * entry's handler.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var info = data[position]
        holder.bind(info, position)
        // The listener captures the bind-time position and reads data[position] again when
        // clicked. It always passes 0 as the third argument.
        holder.itemView.setOnClickListener {
            if (recItemClick != null) {
                recItemClick.onItemClick(position, data[position], 0, holder);
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_open_account_status
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every view is set in both branches because holders are recycled. Without the else
         * branches, a row reused from the last position would keep its lines hidden.
         */
        fun bind(info: OpenAccountLog, position: Int) {
            // The last entry of the timeline has no connecting line below it
            if (position == data.size - 1) {
                // With three entries, position 2 hides the line and gap, while positions 0 and 1
                // show them.
                itemView.findViewById<View>(R.id.view_vertical_line).visibility = View.GONE
                itemView.findViewById<View>(R.id.view_small_gap).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.view_vertical_line).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.view_small_gap).visibility = View.VISIBLE
            }
            // Each row's time text comes from TimeUtils.formatDataTime applied to createTime.
            itemView.findViewById<TextView>(R.id.tv_time).text =
                TimeUtils.formatDataTime(info.createTime)
            // The note is filled in only when auditOpinion is non-null and non-empty.
            if (info.auditOpinion != null && info.auditOpinion.length > 0) {
                itemView.findViewById<TextView>(R.id.tv_open_account_state_mark).text =
                    "备注：" + info.auditOpinion
                itemView.findViewById<TextView>(R.id.tv_open_account_state_mark).visibility =
                    View.VISIBLE
            } else {
                // Clearing the text stops a recycled row from showing the previous entry's note,
                // for example when auditOpinion is "".
                itemView.findViewById<TextView>(R.id.tv_open_account_state_mark).text = ""
            }

            // Maps applicationStatus to a label by comparing against the seven OpenAccountFragment
            // status constants; any other value shows the unknown-action label.
            itemView.findViewById<TextView>(R.id.tv_open_account_state).text =
                if (info.applicationStatus == OpenAccountFragment.WAIT_OPEN_ACCOUNT) "待申请入网" else if (info.applicationStatus == OpenAccountFragment.OPENING_ACCOUNT) "入网申请中"
                else if (info.applicationStatus == OpenAccountFragment.OPENING_ACCOUNT_REVIEW) "入网审核中"
                else if (info.applicationStatus == OpenAccountFragment.WAIT_SIGN_AGREEMENT) "待签署协议"
                else if (info.applicationStatus == OpenAccountFragment.WAIT_OPEN_BUSINESS) "业务开通中"
                else if (info.applicationStatus == OpenAccountFragment.ACCOUNT_OPENED) "已入网"
                else if (info.applicationStatus == OpenAccountFragment.REJECT_OPEN_ACCOUNT) "申请被驳回"
                else "动作：未知操作"
        }
    }
}
