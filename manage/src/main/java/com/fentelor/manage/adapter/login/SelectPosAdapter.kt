/*
 * Displays PosBean items and reports taps. onBindViewHolder writes the bean's posName into the
 * row's TextImageView through the holder's bind method. It then attaches a click listener that
 * forwards the row's position and bean to the base adapter's recItemClick.
 */
package com.fentelor.manage.adapter.login

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.view.TextImageView

class SelectPosAdapter(context: Context, clickListener: (String) -> Unit) : SimpleRecAdapter<PosBean, SelectPosAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        // A new listener is set on every bind and replaces the one left from the row's previous
        // item. It passes the position captured at bind time and 0 as the third argument. It does
        // nothing while recItemClick is null.
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_select_pos_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: PosBean, position: Int) {
            itemView.findViewById<TextImageView>(R.id.tv_pos_name).text = info.posName
        }
    }
}
