/*
 * Shows fund summary rows. For each FundItemBean, the ViewHolder fills the title, hint and value
 * views, and the stored amount is converted with pennyToYuan and then convertToWan before it is
 * displayed. A tap on a row passes its position and item to the base class's recItemClick, if one
 * is set.
 */
package com.fentelor.manage.adapter.funds

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.FundItemBean
import com.fentelor.manage.utils.convertToWan
import com.fentelor.manage.utils.pennyToYuan
import com.fentelor.manage.view.TextImageView

class FundAdapter(context: Context) : SimpleRecAdapter<FundItemBean, FundAdapter.ViewHolder>(context) {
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
        return R.layout.item_fund_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: FundItemBean, position: Int) {
            // The views are looked up with findViewById on every bind, so the lookups run again
            // each time a recycled holder is reused.
            itemView.findViewById<TextImageView>(R.id.tv_title).text = info.title
            itemView.findViewById<TextView>(R.id.tv_hint).text = info.hint
            // Order matters here: convertToWan is applied to the result of pennyToYuan, not to
            // info.value directly. The three false flags and R.color.black are passed to it
            // unchanged.
            itemView.findViewById<TextView>(R.id.tv_value).text = pennyToYuan(info.value).convertToWan(false, false, false, R.color.black)

        }
    }


}
