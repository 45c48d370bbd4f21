/*
 * Supplies SimpleRecAdapter with the row layout and a bare holder, and binds each position of its
 * data list to one row. Tapping that row reports the item shown there.
 */
package com.fentelor.manage.adapter.home

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.HomeItemBean

/**
 * One group of the home menu: each item shows its icon and title, and a tap hands the item to
 * [itemClick].
 */
class HomeAdapter(context: Context, private val itemClick: (HomeItemBean) -> Unit) :
    SimpleRecAdapter<HomeItemBean, HomeAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder = ViewHolder(itemView)

    override fun getLayoutId(): Int = R.layout.item_home_icon

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(item.imgResourceId)
        holder.itemView.findViewById<TextView>(R.id.tv_title).setText(item.titleRes)
        // The listener is replaced on every bind, so a recycled row reports the item it now shows,
        // not the one it was first bound to.
        holder.itemView.setOnClickListener { itemClick(item) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
