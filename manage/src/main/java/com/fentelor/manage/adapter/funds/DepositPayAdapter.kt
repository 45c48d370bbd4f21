/*
 * Lists DepositPayBean items in the item_deposit_pay_adapter layout. Each row's item goes to its
 * ViewHolder's bind, and a tap passes the position and item to the recItemClick listener on the
 * base class.
 */
package com.fentelor.manage.adapter.funds

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.DepositPayBean

class DepositPayAdapter(context: Context, clickListener: (String) -> Unit) : SimpleRecAdapter<DepositPayBean, DepositPayAdapter.ViewHolder>(context) {
    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = data[position]
        holder.bind(info, position)

        holder.itemView.setOnClickListener {
            // data[position] is read when the tap happens, not when the row is bound, so the click
            // reports whatever item is at the captured position at that moment.
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.item_deposit_pay_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: DepositPayBean, position: Int) {
        }
    }


}
