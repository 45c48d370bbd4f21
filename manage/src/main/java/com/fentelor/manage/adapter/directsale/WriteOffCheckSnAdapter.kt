/*
 * Shows a list of plain strings, one row each in the item_writeoff_check_sn_adapter layout. The
 * base SimpleRecAdapter holds the data list, and this class only writes each string into
 * tv_id_value.
 */
package com.fentelor.manage.adapter.directsale

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R

class WriteOffCheckSnAdapter(context: Context): SimpleRecAdapter<String, WriteOffCheckSnAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder = ViewHolder(itemView)

    /**
     * Returns the current number of strings in the same data list that onBindViewHolder indexes by
     * position.
     */
    fun getSize(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position] , position)
    }

    override fun getLayoutId(): Int = R.layout.item_writeoff_check_sn_adapter

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bind(info: String, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_id_value).text = info
        }
    }
}
