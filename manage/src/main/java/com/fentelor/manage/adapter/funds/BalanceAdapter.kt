/*
 * Shows a list of FlowRecordData rows through a data-binding layout. Each ViewHolder creates its
 * binding once, when it is built, and onBindViewHolder then only assigns the row's bean so that
 * the layout's expressions fill the views. A tap on a row passes its position and record to the
 * base class's recItemClick, if one is set.
 */
package com.fentelor.manage.adapter.funds

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemBalanceAdapterBinding
import com.fentelor.manage.model.bean.FlowRecordData

class BalanceAdapter(context: Context, clickListener: (String) -> Unit) : SimpleRecAdapter<FlowRecordData, BalanceAdapter.ViewHolder>(context) {
    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_balance_adapter
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.bean = data[position];

        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, so a tap reports the right row only
            // while the adapter rebinds rows after the list changes.
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemBalanceAdapterBinding? = null
        fun bind(info: FlowRecordData, position: Int) {
        }
        init {
            // The binding is made once per holder, so a recycled row reuses it and needs only a
            // new bean.
            binding = DataBindingUtil.bind(itemView)
        }
    }
}
