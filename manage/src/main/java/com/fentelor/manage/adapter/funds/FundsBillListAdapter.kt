/*
 * One generic adapter shows two kinds of bill record. bind checks whether each item is a
 * DivideMoneyRecordResp or a SettleRecordQueryDto and fills the time, description and amount views
 * differently for each. An item of any other type leaves the row's views as they were. A tap
 * passes the position and item to recItemClick.
 */
package com.fentelor.manage.adapter.funds

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.DivideMoneyRecordResp
import com.fentelor.manage.model.bean.SettleRecordQueryDto
import com.fentelor.manage.utils.TimeUtils
import com.fentelor.manage.utils.pennyToYuanString
import com.fentelor.manage.view.TextImageView

class FundsBillListAdapter<T>(context: Context, clickListener: (String) -> Unit) : SimpleRecAdapter<T, FundsBillListAdapter<T>.ViewHolder>(context) {
    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = data[position]
        holder.bind(info, position)

        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_funds_bill_list_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: T, position: Int) {
            if (info is DivideMoneyRecordResp) {
                itemView.findViewById<TextView>(R.id.tv_time).text = TimeUtils.formatDataTimeEndWithMin(info.successTime.toLong())


                // serviceTypeShow codes 0, 4 and 5 each map to a fixed label. Any other code, such
                // as 3, gets the fallback label.
                val itemTitle = when (info.serviceTypeShow) {
                    0 -> "零售"
                    4 -> "零售补单"
                    5 -> "转礼品"
                    else -> "未知"
                }

                // Both values start empty, so a direction other than 0 or 1 gives a description
                // that ends in a bare dash and an amount with no sign.
                var optDesc = ""
                var moneyPrefix = ""
                when (info.direction) {
                    0 -> {
                        optDesc = "分账"
                        moneyPrefix = "+"
                    }
                    1 -> {
                        optDesc = "分账退款"
                        moneyPrefix = "-"
                    }

                }


                itemView.findViewById<TextView>(R.id.tv_opt_desc).text = "${itemTitle}-${optDesc}"
                // The sign comes first: direction 0 puts "+" before the pennyToYuanString result,
                // and direction 1 puts "-".
                itemView.findViewById<TextImageView>(R.id.tv_amount).text = "${moneyPrefix}${pennyToYuanString(info.money, false)}"


            } else if (info is SettleRecordQueryDto) {
                itemView.findViewById<TextView>(R.id.tv_time).text = info.createTime
                // The status is matched exactly and is case-sensitive. Any other value, including
                // a lowercase form, falls through to the else label.
                itemView.findViewById<TextView>(R.id.tv_opt_desc).text = when (info.status) {
                    "PROCESS" -> "待处理"
                    "BEFORE_REMIT" -> "待出款"
                    "SUCCESS" -> "结算成功"
                    "FAIL" -> "失败"
                    "SETTLE_FAIL" -> "结算异常"
                    else -> "未知"
                }

                // realAmount is shown with toString alone, with no sign and no pennyToYuanString
                // conversion, unlike the DivideMoneyRecordResp branch.
                itemView.findViewById<TextImageView>(R.id.tv_amount).text = info.realAmount.toString()
            }
        }
    }


}
