/*
 * Lists salesmen in a RecyclerView, one row per SalesmanListResponseBean showing a title, a name
 * and a mobile number. The title text comes from the injected ResIdStrategy, so the same adapter
 * can serve screens that label the person differently. Row taps are reported through the base
 * adapter's recItemClick with the position, the item, the tag 0 and the holder.
 */
package com.fentelor.manage.adapter.salesman

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SalesmanListResponseBean
import com.fentelor.manage.ui.salesman.ResIdStrategy

class SalesmanAdapter(context: Context, val mResId: ResIdStrategy, clickListener: (String) -> Unit) : SimpleRecAdapter<SalesmanListResponseBean, SalesmanAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder? {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_salesman_adapter
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = data[position]
        holder.bind(info,  position)
        // The listener is set again on every bind, so a recycled row reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position,data[position],0,holder)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: SalesmanListResponseBean, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_salesman_name_title).text =
                context.getString(mResId.adapterItemName)
            itemView.findViewById<TextView>(R.id.tv_salesman_name).text = info.name
            itemView.findViewById<TextView>(R.id.tv_salesman_phone).text = info.mobile
        }

    }
}
