/*
 * Shows a list of BankDictListResp entries, one row per entry with its name, and passes a tap on a
 * row to the recItemClick listener inherited from SimpleRecAdapter.
 */
package com.fentelor.manage.adapter.openaccount

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.BankDictListResp

class BankTypeAdapter(context: Context) : SimpleRecAdapter<BankDictListResp, BankTypeAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var info = data[position]
        holder.bind(info, position)
        // The listener is checked at tap time, so a row bound before recItemClick was set still
        // reports taps once it is set.
        holder.itemView.setOnClickListener {
            if (recItemClick != null) {
                recItemClick.onItemClick(position, data[position], 0, holder);
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_select_bank_type
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: BankDictListResp, position: Int) {
            // The name goes into the view with id tv_time, so item_select_bank_type must contain
            // that TextView.
            itemView.findViewById<TextView>(R.id.tv_time).text = info.name
        }
    }
}
