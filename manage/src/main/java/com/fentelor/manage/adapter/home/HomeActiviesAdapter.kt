/*
 * Displays a list of strings, one row per item. The SimpleRecAdapter base takes the row layout
 * from getLayoutId and wraps each row in a ViewHolder through newViewHolder. onBindViewHolder then
 * gives the holder the string at that position.
 */
package com.fentelor.manage.adapter.home

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R

class HomeActiviesAdapter(context: Context) : SimpleRecAdapter<String, HomeActiviesAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    private var mCheckedPosition = -1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_activities_text
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: String, position: Int) {
            // The text view is looked up again on every bind, and the row's text is set to the
            // string.
            var text: TextView = itemView.findViewById(R.id.item_name)
            text.text = info
        }
    }
}
