/*
 * Binds commission-setting rows to the item_help_sale_setting_commission layout, showing the
 * period each setting applies to and when it was created. The base SimpleRecAdapter holds the list
 * and inflates the layout; onBindViewHolder fills the row and sets up the item click.
 */
package com.fentelor.manage.adapter.salesassistant

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SettingCommissionListResp
import com.fentelor.manage.utils.TimeUtils

class SalesAssistantCommissionAdapter(context: Context) :
    SimpleRecAdapter<SettingCommissionListResp, SalesAssistantCommissionAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            // The listener captures the bound position, so it reports the item at that index as of
            // the last bind.
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_help_sale_setting_commission
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: SettingCommissionListResp, position: Int) {
            // timeType 1 shows startTime and endTime joined by a hyphen, and 0 shows a fixed
            // no-limit label; any other value leaves the text from the previous binding.
            if (data.timeType == 1) {
                itemView.findViewById<TextView>(R.id.tv_effective_time_value).text =
                    "${TimeUtils.timestampToDate(data.startTime)}-${TimeUtils.timestampToDate(data.endTime)}"
            } else if (data.timeType == 0) {
                itemView.findViewById<TextView>(R.id.tv_effective_time_value).text = "不限时间"
            }
            // The creation time is always filled, whatever the timeType.
            itemView.findViewById<TextView>(R.id.tv_setting_time_value).text = TimeUtils.formatDataTime(data.createTime)
        }
    }
}
