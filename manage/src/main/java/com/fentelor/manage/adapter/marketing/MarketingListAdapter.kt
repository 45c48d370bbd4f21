/*
 * Shows a list of MarketingResp promotions as RecyclerView rows with the promotion name, a
 * start–end time range and a status label. Each row's background and text colours are chosen by
 * comparing promotionState with DetailMarketingFragment's open and close constants.
 * SimpleRecAdapter supplies the data list, inflates getLayoutId's layout and hands each row to
 * newViewHolder. onBindViewHolder fills the holder, then wires a row click to the inherited
 * recItemClick listener.
 */
package com.fentelor.manage.adapter.marketing

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.MarketingResp
import com.fentelor.manage.ui.marketing.DetailMarketingFragment
import com.fentelor.manage.utils.TimeUtils

class MarketingListAdapter(context: Context, clickListener: (String?) -> Unit) :
    SimpleRecAdapter<MarketingResp, MarketingListAdapter.ViewHolder>(context) {
    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Backticks are needed because object is a Kotlin keyword.
        val `object` = data[position]
        holder.bind(`object`, position)
        // A new listener is set on every bind, replacing the one left by the row's previous
        // position when the view is recycled.
        holder.itemView.setOnClickListener {
            if (recItemClick != null) {
                // The position captured at bind time is used to look up data again when the row is
                // clicked, and 0 is passed as the third argument. Clicks do nothing while no
                // recItemClick is set.
                recItemClick.onItemClick(position, data[position], 0, holder)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.item_marketing_list_adapter // 营销图

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The label is first set to 启用中 or 停用, and the branches below then overwrite it. If
         * promotionState matches neither constant, the row keeps 停用 and no background or colours
         * are set in this call.
         */
        fun bind(info: MarketingResp, position: Int) {
            val content = itemView.findViewById<TextView>(R.id.tv_content)
            content.text = info.promotionName
            (itemView.findViewById<View>(R.id.tv_time) as TextView).text =
                TimeUtils.formatData(info.startTime) + " - " + TimeUtils.formatData(info.endTime)
            (itemView.findViewById<View>(R.id.tv_state) as TextView).text =
                if (info.promotionState == DetailMarketingFragment.Companion.MARKETING_OPEN) "启用中" else "停用"
            // Open rows get the open drawable, white text and the divider colour on line_content.
            // Closed rows get the close drawable, prompt-coloured text and c3 on line_content.
            if (info.promotionState == DetailMarketingFragment.Companion.MARKETING_OPEN) {
                (itemView.findViewById<View>(R.id.tv_state) as TextView).setText("启用中")
                itemView.setBackgroundResource(R.drawable.img_item_marketing_open)
                (itemView.findViewById<View>(R.id.tv_content) as TextView).setTextColor(
                    context.getResources().getColor(R.color.white)
                )
                (itemView.findViewById<View>(R.id.tv_period) as TextView).setTextColor(
                    context.getResources().getColor(R.color.white)
                )
                (itemView.findViewById<View>(R.id.tv_time) as TextView).setTextColor(
                    context.getResources().getColor(R.color.white)
                )
                (itemView.findViewById<View>(R.id.tv_state) as TextView).setTextColor(
                    context.getResources().getColor(R.color.white)
                )
                (itemView.findViewById<View>(R.id.line_content) as View).setBackgroundColor(
                    context.getResources().getColor(R.color.divider)
                )
            } else if (info.promotionState == DetailMarketingFragment.Companion.MARKETING_CLOSE) {
                (itemView.findViewById<View>(R.id.tv_state) as TextView).setText("已停用")
                // The divider line_content takes the c3 colour here and its layout colour in the open state.
                itemView.setBackgroundResource(R.drawable.img_item_marketing_close)
                (itemView.findViewById<View>(R.id.tv_content) as TextView).setTextColor(
                    context.getResources().getColor(R.color.prompt)
                )
                (itemView.findViewById<View>(R.id.tv_period) as TextView).setTextColor(
                    context.getResources().getColor(R.color.prompt)
                )
                (itemView.findViewById<View>(R.id.tv_time) as TextView).setTextColor(
                    context.getResources().getColor(R.color.prompt)
                )
                (itemView.findViewById<View>(R.id.tv_state) as TextView).setTextColor(
                    context.getResources().getColor(R.color.prompt)
                )
                (itemView.findViewById<View>(R.id.line_content) as View).setBackgroundColor(
                    context.getResources().getColor(R.color.c3)
                )
            }
        }
    }
}
