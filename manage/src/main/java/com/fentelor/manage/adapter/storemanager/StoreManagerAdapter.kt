/*
 * Shows a list of DirectStore items in a RecyclerView. The SimpleRecAdapter base holds the data
 * list. getLayoutId names the row layout, newViewHolder wraps each row view in a ViewHolder, and
 * onBindViewHolder hands the item at a position to that holder's bind.
 */
package com.fentelor.manage.adapter.storemanager

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.DirectStore

/**
 * Each row shows one DirectStore's posName and posId.
 */
class StoreManagerAdapter(context: Context)
    : SimpleRecAdapter<DirectStore, StoreManagerAdapter.ViewHolder>(context) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView reuses holders, so bind overwrites both text views on every call and no old
        // row text can carry over.
        holder.bind(data[position], position)
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int = R.layout.item_store_manager_adapter

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up again on every bind because the holder caches no references.
         */
        fun bind(info: DirectStore, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_direct_store_name_value).text = info.posName
            itemView.findViewById<TextView>(R.id.tv_direct_store_no_value).text = info.posId
        }
    }

}
