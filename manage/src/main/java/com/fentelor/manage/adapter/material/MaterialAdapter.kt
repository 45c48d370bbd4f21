/*
 * Shows each OssFile as a row holding only its name, with no selection state. A tap anywhere on
 * the row is passed to the inherited recItemClick listener with the row position, the item and
 * action code 0.
 */
package com.fentelor.manage.adapter.material

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.OssFile

import kotlinx.android.synthetic.main.item_material_adapter.view.*

class MaterialAdapter(context: Context):SimpleRecAdapter<OssFile, MaterialAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.bind(data[position], position)

            // The listener is optional, so taps are ignored while none is set.
            holder.itemView.setOnClickListener {
                recItemClick?.onItemClick(position, data[position], 0, holder)
            }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: OssFile, position: Int) {
        itemView.tv_materials.text = info.name
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.item_material_adapter
    }
}
