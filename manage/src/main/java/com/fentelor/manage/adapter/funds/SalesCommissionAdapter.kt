/*
 * Lists FlowRecordData entries as sales commission rows. For each record, the ViewHolder sets the
 * divider, the formatted time, the description and the money text. A tap passes the position and
 * record to recItemClick when it is set.
 */
package com.fentelor.manage.adapter.funds

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.FlowRecordData
import com.fentelor.manage.utils.TimeUtils

class SalesCommissionAdapter(context: Context, clickListener: (String) -> Unit) : SimpleRecAdapter<FlowRecordData, SalesCommissionAdapter.ViewHolder>(context) {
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
        return R.layout.item_sale_commission_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: FlowRecordData, position: Int) {
            // Only the first item shows the top divider line
            if(position==0){
                // Both branches set visibility explicitly because holders are recycled. Without
                // the GONE branch, a holder first used at position 0 would keep the divider when
                // it is reused further down the list.
                itemView.findViewById<View>(R.id.line1).visibility = View.VISIBLE
            }else{
                itemView.findViewById<View>(R.id.line1).visibility = View.GONE
            }

            // info.time is passed straight to the formatter, unlike FundsBillListAdapter, which
            // calls toLong first.
            itemView.findViewById<TextView>(R.id.tv_time).text = TimeUtils.formatDataTimeEndWithMin(info.time)
            itemView.findViewById<TextView>(R.id.tv_opt_desc).text = info.optDesc

            // money is placed exactly as given, with no unit conversion, unlike FundAdapter's
            // value.
            itemView.findViewById<TextView>(R.id.tv_money).text = info.money

        }
    }


}
