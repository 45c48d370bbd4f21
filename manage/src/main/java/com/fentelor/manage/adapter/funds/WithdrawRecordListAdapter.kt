/*
 * Shows withdrawal records through data binding. Each holder creates its binding once. On every
 * bind, the record is assigned as the binding's bean, and bind then writes the state text from
 * parseWithdrawStateDesc. Because binding is nullable and only reached through safe calls, every
 * binding step is skipped if it is null. Clicks go to recItemClick with the position and the item.
 */
package com.fentelor.manage.adapter.funds

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemWithdrawRecordAdapterBinding
import com.fentelor.manage.model.bean.WithdrawRecordDetail1
import com.fentelor.manage.utils.parseWithdrawStateDesc

class WithdrawRecordListAdapter(
    context: Context,
    clickListener: String.() -> Unit,
) : SimpleRecAdapter<WithdrawRecordDetail1, WithdrawRecordListAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The layout's binding expressions read their fields from this bean.
        holder.binding?.bean = data[position]
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            if (recItemClick != null) {
                recItemClick!!.onItemClick(position, data[position], 0, holder)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_withdraw_record_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once, when the holder is built, and reused every time the holder
         * is recycled.
         */
        var binding: ItemWithdrawRecordAdapterBinding? = DataBindingUtil.bind(itemView)

        fun bind(info: WithdrawRecordDetail1, position: Int) {
            // The state text comes from withdrawState through parseWithdrawStateDesc, and is
            // written after the bean has been assigned.
            binding?.tvState?.text = info.withdrawState.parseWithdrawStateDesc()
        }
    }
}
