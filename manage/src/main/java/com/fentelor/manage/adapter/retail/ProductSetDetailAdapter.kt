/*
 * Shows SPU groups, each with its own nested list of sn strings drawn by a
 * ProductSetDetailBySkuAdapter. These inner adapters are kept in subAdapterList and matched to
 * groups by outer position. Delete taps in any inner list go straight to delItemClick. remove
 * deletes one sn from the shared data, drops its group once that group is empty, and redraws every
 * row.
 */
package com.fentelor.manage.adapter.retail

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.ProductSetBySpu

class ProductSetDetailAdapter(context: Context, val delItemClick: (String) -> Unit) : SimpleRecAdapter<ProductSetBySpu, ProductSetDetailAdapter.ViewHolder>(context){

    /**
     * Entry i serves group i and is reused on every rebind of that position, so each inner adapter
     * is created once and only its data is replaced.
     */
    val subAdapterList = mutableListOf<ProductSetDetailBySkuAdapter>()

    override fun getLayoutId() = R.layout.item_select_spu_adapter

    override fun newViewHolder(itemView: View) = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = data[position]
        holder.bind(model, position)
    }

    fun remove(sn: String) {
        // Locate the group and the position of the sn within it
        var aPos = -1
        var bPos = -1
        // Every group is scanned to the end, so if the same sn appears more than once, the last
        // match is the one removed.
        data.forEachIndexed{ parentIndex, item ->
            item.snList.forEachIndexed{ childIndex, sn1 ->
                if(sn1 == sn) {
                    aPos = parentIndex
                    bPos = childIndex
                }
            }
        }
        data[aPos].snList.removeAt(bPos)
        // A group left with no sn is removed too; for example, removing the only sn of group 2
        // shrinks data by one. subAdapterList keeps its size, so later groups rebind to the
        // existing adapters at their new indices.
        if(data[aPos].snList.size == 0) {
            data.removeAt(aPos)
        }
        // A full refresh is used because both an inner list and the outer list may have changed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bind(info: ProductSetBySpu, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_spu_name).text = info.spuName
            // Adds one inner adapter when this position has none yet.
            if(subAdapterList.size <= position) {
                subAdapterList.add(ProductSetDetailBySkuAdapter(context, delItemClick))

            }
            // The layout manager is set only when absent, so a recycled row keeps the one it
            // already has.
            if(itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).layoutManager == null) {
                itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
            }
            itemView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).adapter = subAdapterList[position]
            itemView.tag = subAdapterList[position]
            subAdapterList[position].setData(info.snList)
        }
    }
}
