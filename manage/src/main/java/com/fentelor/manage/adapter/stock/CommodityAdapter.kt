/*
 * Shows a list of stock SPU items through data binding: each row's binding gets its item as bean,
 * plus the shared Constants and UserModel objects. Row taps go to recItemClick with the position,
 * the item and a fixed 0. The first row sits flush at the top, and later rows are spaced 15dp
 * apart.
 */
package com.fentelor.manage.adapter.stock

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.ItemCommodityAdapterBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.StockSpuListResponseBean
import com.fentelor.manage.utils.qmui.QMUIDisplayHelper

class CommodityAdapter(context: Context, clickListener: (String) -> Unit) :
    SimpleRecAdapter<StockSpuListResponseBean, CommodityAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 为布局中的变量赋值
        holder.binding?.let {
            it.bean = data[position]
            it.constants = Constants
            it.userModel = UserModel
        }
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
        // Both branches assign the margin because holders are recycled, so a holder first bound at
        // position 0 would otherwise keep a zero margin elsewhere. The cast throws unless the
        // row's layout params are MarginLayoutParams.
        if (position == 0) {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        } else {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                QMUIDisplayHelper.dpToPx(15)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_commodity_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCommodityAdapterBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun bind(info: StockSpuListResponseBean, position: Int) {
        }
    }
}
