/*
 * Shows each withdrawal record as a list row with its time, a fixed operation label, the amount
 * converted from pennies and a colored status label. The adapter's items, context and recItemClick
 * come from SimpleRecAdapter. For each row, onBindViewHolder first fills the views through the
 * holder's bind, then sets a click listener that hands the row's position and item to
 * recItemClick.
 */
package com.fentelor.manage.adapter.funds

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.WithdrawRecordDetail1
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.pennyToYuanString

class SalesManWithdrawRecordListAdapter(
    context: Context,
    clickListener: String.() -> Unit,
) : SimpleRecAdapter<WithdrawRecordDetail1, SalesManWithdrawRecordListAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        // A new listener replaces the old one on every bind, so a recycled row never keeps a
        // listener for its previous item. It captures the position passed to this call.
        holder.itemView.setOnClickListener {
            if (recItemClick != null) {
                // The third argument is always 0 here, as in the other adapters in this package.
                recItemClick!!.onItemClick(position, data[position],0,holder)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_sale_commission_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: WithdrawRecordDetail1, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_time).text =
                TimeUtils.formatDataTimeEndWithMin(info.createTime)
            itemView.findViewById<TextView>(R.id.tv_opt_desc).text = "提现(到微信零钱)"
            itemView.findViewById<TextView>(R.id.tv_money).text =
                info.withdrawMoney.pennyToYuanString(false)

            // The status view is made visible on every bind, before its text and color are chosen
            // below.
            itemView.findViewById<TextView>(R.id.status_value).apply {
                visibility = View.VISIBLE
            }

            // withdrawState 2, 1 and 3 each get their own label and color (green, c3 and c7). Any
            // other value goes to the last branch. For example, 0 or 4 both show the last label in
            // c3, the same color as state 1.
            if (info.withdrawState == 2) {
                itemView.findViewById<TextView>(R.id.status_value).apply {
                    text = "成功"
                    setTextColor(this@SalesManWithdrawRecordListAdapter.context.resources.getColor(R.color.green))
                }
            } else if (info.withdrawState == 1) {
                itemView.findViewById<TextView>(R.id.status_value).apply {
                    text = "发起提现"
                    setTextColor(this@SalesManWithdrawRecordListAdapter.context.resources.getColor(R.color.c3))
                }
            } else if (info.withdrawState == 3) {
                itemView.findViewById<TextView>(R.id.status_value).apply {
                    text = "失败"
                    setTextColor(this@SalesManWithdrawRecordListAdapter.context.resources.getColor(R.color.c7))
                }
            } else {
                //其他状态状态为微信处理中
                itemView.findViewById<TextView>(R.id.status_value).apply {
                    text = "微信处理中"
                    setTextColor(this@SalesManWithdrawRecordListAdapter.context.resources.getColor(R.color.c3))
                }
            }
        }
    }
}
