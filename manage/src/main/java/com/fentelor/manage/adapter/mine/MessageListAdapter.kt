/*
 * Shows a list of messages, each row giving the title, the brief text and the creation time
 * formatted by TimeUtils.formatDataTime. onBindViewHolder fills the row through ViewHolder.bind.
 * It forwards a tap on the whole row, with its position and message, to the recItemClick listener
 * from SimpleRecAdapter.
 */
package com.fentelor.manage.adapter.mine

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.MessageBean
import com.fentelor.manage.utils.TimeUtils

/**
 * @功能描述：消息
 */
class MessageListAdapter(context: Context , clickListener:(String) -> Unit) : SimpleRecAdapter<MessageBean, MessageListAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position],position)
        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so the captured position matches the message now shown.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                recItemClick?.onItemClick(position, data[position], 0, holder)
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.item_message_list_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: MessageBean, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_title).text = info.title
            itemView.findViewById<TextView>(R.id.tv_brief).text =info.text
            itemView.findViewById<TextView>(R.id.tv_time).text = TimeUtils.formatDataTime(info.createTime)
        }
    }




}
