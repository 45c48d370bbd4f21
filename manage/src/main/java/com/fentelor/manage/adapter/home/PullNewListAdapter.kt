/*
 * Displays PullNewListResponseBean items through data binding. Each holder creates its binding
 * once, when newViewHolder wraps the row. onBindViewHolder then only assigns the bean for that
 * position, and the item layout's binding expressions fill the row.
 */
package com.fentelor.manage.adapter.home

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemPullNewListAdapterBinding
import com.fentelor.manage.model.bean.PullNewListResponseBean

class PullNewListAdapter(context: Context, clickListener: (String) -> Unit) : SimpleRecAdapter<PullNewListResponseBean, PullNewListAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The safe call leaves the row untouched when binding is null. Otherwise, setting bean
        // lets the layout's expressions update the views.
        holder.binding?.bean = data[position]
    }

    override fun getLayoutId(): Int {
        return R.layout.item_pull_new_list_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This runs once per holder, so a recycled row keeps its binding and receives only a new
         * bean.
         */
        var binding: ItemPullNewListAdapterBinding? = DataBindingUtil.bind(itemView)

        fun bind(info: PullNewListResponseBean, position: Int) {
        }
    }
}
