/*
 * Lists commission SPUs, each with an editable amount. Each bind shows the stored price divided by
 * 100 and builds a TextWatcher. The watcher writes the typed value times 100 back into the row's
 * CommissionSpu as an Int, or sets it to null when the field is empty. It is attached only while
 * the field has focus and detached when focus is lost. Each rebind first removes the holder's
 * previous watcher, so the setText calls during bind don't write into any item.
 */
package com.fentelor.manage.adapter.salesassistant

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.CommissionSpu
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.NumberUtils

class AddCommissionCommodityAdapter(context: Context) : SimpleRecAdapter<CommissionSpu, AddCommissionCommodityAdapter.ViewHolder>(context){

    override fun getLayoutId() = R.layout.item_add_commission_commodity_adapter

    override fun newViewHolder(itemView: View) = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = data[position]
        holder.bind(model, position)
        holder.itemView.setOnClickListener { this.recItemClick?.onItemClick(position, data[position],0,holder) }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * Keeps the watcher from the last bind so the next bind can detach it before the view
         * shows another item.
         */
        private var currentWatcher: TextWatcher? = null
        fun bind(info: CommissionSpu, position: Int) {
            currentWatcher?.let { itemView.findViewById<EditText>(R.id.edit_commission).removeTextChangedListener(it) }
            itemView.findViewById<TextView>(R.id.tv_sku_no_name).text =  "${info.spuName}  ${info.spuId}"
            itemView.findViewById<EditText>(R.id.edit_commission).filters = arrayOf(AmountFilter(itemView.context))
            if(info.price != null)itemView.findViewById<EditText>(R.id.edit_commission).setText((info.price!!/100).toString())
            if(info.price != null)itemView.findViewById<EditText>(R.id.edit_commission).setText(NumberUtils.div(info.price.toString(), "100", 2))
            val textWatch = object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Non-empty text goes to NumberUtils.multiply with "100" and scale 2, and the
                    // result is parsed as Double and truncated to Int. Empty text clears price to
                    // null.
                    if(s.toString() != "" && (s == null || s.length != 0) ){
                        info.price = (NumberUtils.multiply(s.toString(), "100", 2).toDouble()).toInt()
                    }else{
                        info.price = null
                    }
                }

                override fun afterTextChanged(s:Editable?) {
                }

                override fun beforeTextChanged(s:CharSequence?, start:Int,
                                               count:Int, after:Int) {

                }
            }
            // Only track edits while the field is focused, so recycled views don't write into other items
            itemView.findViewById<EditText>(R.id.edit_commission).apply {
                currentWatcher = textWatch
                if(hasFocus()) this.addTextChangedListener(textWatch)
                // Setting this listener replaces any earlier one on the view, so focus changes
                // only toggle the current item's watcher.
                this.setOnFocusChangeListener { v, hasFocus ->
                    if(hasFocus){
                        this.addTextChangedListener(textWatch)
                    }else{
                        this.removeTextChangedListener(textWatch)
                    }
                }
            }
        }
    }
}
