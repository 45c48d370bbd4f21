/*
 * Lists the info ids of input drafts, each row with a delete button. Only the draft's infoId
 * reaches the holder. Pressing delete passes that id string to the delItemClick callback supplied
 * by the caller. Rows register no item-click listener, so whole-row taps are not reported.
 */
package com.fentelor.manage.adapter.order

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.InputDraftX

/**
 * delItemClick receives the row's infoId, not its position, so the caller has to find and remove
 * the matching draft itself.
 */
class ProductInputIdAdapter(context: Context, val delItemClick: (String) -> Unit) : SimpleRecAdapter<InputDraftX, ProductInputIdAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View)= ViewHolder(itemView)

    /**
     * size is computed from data on each read, so it reflects the list's current contents.
     */
    val size get() = data.size

    override fun onBindViewHolder(holder: ProductInputIdAdapter.ViewHolder, position: Int) {
        var data = data[position]
        holder.bind(data.infoId, position)
    }

    override fun getLayoutId() = R.layout.item_input_pro_adapter

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: String, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_id_value).text = info
            // The delete listener is set again on each bind and captures that bind's id string, so
            // a recycled row never deletes the id it showed before.
            itemView.findViewById<ImageView>(R.id.btn_delete).setOnClickListener {
                delItemClick.invoke(info)
            }
        }
    }
}
