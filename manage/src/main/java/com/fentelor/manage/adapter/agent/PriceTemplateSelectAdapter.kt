/*
 * Lists price templates by name with a round check mark and keeps one selected at a time. Flags
 * per position live in mItemIsSelectMap, and mCurrentSelectPosition tracks the selected one. A
 * click updates both, tells checkState the tapped item and whether a selection remains, then
 * redraws all rows.
 */
package com.fentelor.manage.adapter.agent

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.MchPriceTemplateVo

class PriceTemplateSelectAdapter(
    context: Context,
    var checkState: (MchPriceTemplateVo, Boolean) -> Unit
) : SimpleRecAdapter<MchPriceTemplateVo, PriceTemplateSelectAdapter.ViewHolder>(context) {
    /**
     * Keyed by adapter position rather than by template, with true meaning selected. Entries are
     * added as rows get bound.
     */
    var mItemIsSelectMap: MutableMap<Int, Boolean> = mutableMapOf()
    private var mCurrentSelectPosition: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.item_select_price_template_adapter
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: MchPriceTemplateVo, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_price_template_name).text =
                info.templateName
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)

        // Seeding false makes setSelectView take one of its two branches, so a recycled view never
        // keeps a stale check mark.
        if (!this.mItemIsSelectMap.containsKey(position)) {
            mItemIsSelectMap[position] = false
        }

        setSelectView(holder, position)

        holder.itemView.setOnClickListener {
            // Example: with row 0 selected, tapping row 2 sets it true, flips row 0 to false and
            // makes 2 current, then calls checkState(data[2], true). Tapping row 2 again clears it
            // and calls checkState(data[2], false).
            this.mItemIsSelectMap[position] = this.mItemIsSelectMap[position] != true
            if (this.mItemIsSelectMap[position] == true) {
                //要选中
                if (this.mCurrentSelectPosition != null) {
                    this.mItemIsSelectMap[this.mCurrentSelectPosition!!] =
                        this.mItemIsSelectMap[this.mCurrentSelectPosition!!] != true
                }
                this.mCurrentSelectPosition = position
            } else {
                this.mCurrentSelectPosition = null
            }
            checkState.invoke(data[position], mCurrentSelectPosition != null)

            // A full refresh is needed because the previously selected row also changes its
            // background.
            notifyDataSetChanged()
        }
    }

    private fun setSelectView(holder: ViewHolder, position: Int) {
        if (this.mItemIsSelectMap[position] == true) {
            holder.itemView.findViewById<TextView>(R.id.tv_check)
                .setBackgroundResource(com.fentelor.manage.R.drawable.shape_selected_oval)
        } else if (this.mItemIsSelectMap[position] == false) {
            holder.itemView.findViewById<TextView>(R.id.tv_check)
                .setBackgroundResource(com.fentelor.manage.R.drawable.shape_unselected_oval)
        }
    }

    /**
     * Flips the current row back to unselected and forgets it without calling checkState.
     */
    fun uncheck() {
        if (mCurrentSelectPosition != null) {
            this.mItemIsSelectMap[this.mCurrentSelectPosition!!] =
                this.mItemIsSelectMap[this.mCurrentSelectPosition!!] != true
        }
        this.mCurrentSelectPosition = null
        notifyDataSetChanged()
    }
}
