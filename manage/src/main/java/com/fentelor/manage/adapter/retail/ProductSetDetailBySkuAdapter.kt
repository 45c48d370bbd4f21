/*
 * Lists plain sn strings, one row each, and passes a row's sn to delItemClick when its delete view
 * is tapped. The adapter never changes its own data, so any removal is left to whoever handles the
 * callback.
 */
package com.fentelor.manage.adapter.retail

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R

class ProductSetDetailBySkuAdapter(context: Context, val delItemClick: (String) -> Unit) : SimpleRecAdapter<String, ProductSetDetailBySkuAdapter.ViewHolder>(context){

    override fun getLayoutId() = R.layout.item_product_set_detail_adapter

    override fun newViewHolder(itemView: View) = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = data[position]
        holder.bind(model, position)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bind(info: String, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_sn).text = info
            // The listener is replaced on each bind, so a recycled row reports the string it
            // currently shows.
            itemView.findViewById<TextView>(R.id.tv_del).setOnClickListener {
                delItemClick.invoke(info)
            }
        }
    }
}
