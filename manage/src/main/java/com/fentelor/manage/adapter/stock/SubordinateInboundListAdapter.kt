/*
 * Lists SubordinateInboundResponseBean items in a RecyclerView through data binding. Each
 * ViewHolder binds its inflated layout once, when it is created. onBindViewHolder then puts the
 * item into that binding and sends row taps to the inherited recItemClick listener.
 */
package com.fentelor.manage.adapter.stock

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemSubordinateInboundListAdapterBinding
import com.fentelor.manage.model.bean.SubordinateInboundResponseBean

class SubordinateInboundListAdapter(
    context: Context,
    clickListener: ((String) -> Unit)
) : SimpleRecAdapter<SubordinateInboundResponseBean, SubordinateInboundListAdapter.ViewHolder>(context) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding is nullable, so a row whose view did not bind is left without data instead
        // of throwing.
        holder.binding?.bean = data[position]
        // The listener keeps the position from this bind call and always passes 0 as the third
        // argument; if recItemClick is null, a tap does nothing.
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(
                position, data[position],
                0, holder
            )
        }
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int = R.layout.item_subordinate_inbound_list_adapter

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * This runs once per holder at construction, so later binds reuse the same binding object.
         */
        var binding: ItemSubordinateInboundListAdapterBinding? =
            DataBindingUtil.bind(itemView)

        fun bind(info: SubordinateInboundResponseBean, position: Int) {

        }
    }

}
