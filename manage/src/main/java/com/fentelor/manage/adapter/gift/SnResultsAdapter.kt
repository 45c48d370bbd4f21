/*
 * Lists serial-number strings, one per row, and reports a tap in two ways. The base adapter's item
 * click listener gets the position and string, if a listener is set, and the clickListener passed
 * to the constructor gets the tapped string directly.
 */
package com.fentelor.manage.adapter.gift

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R

class SnResultsAdapter(
    context: Context,
    private val clickListener: (String) -> Unit
) : SimpleRecAdapter<String, SnResultsAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
            // The constructor callback runs after the base listener, and it runs whether or not a
            // base listener is set.
            clickListener(data[position])
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_sn_results_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: String, position: Int) {
            // The string is shown exactly as stored, with no formatting.
            itemView.findViewById<TextView>(R.id.tv_sn_no).text = info
        }
    }

}
