/*
 * Binds RetailOrderDetailResponseBean rows through data binding. A row tap is forwarded to the
 * inherited recItemClick with the position, the item and a fixed 0.
 */
package com.fentelor.manage.adapter.retail

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemRetailSupplementOrderListAdapterBinding
import com.fentelor.manage.model.bean.RetailOrderDetailResponseBean

class RetailSupplementOrderListAdapter(context: Context, clickListener: (String) -> Unit) : SimpleRecAdapter<RetailOrderDetailResponseBean, RetailSupplementOrderListAdapter.ViewHolder>(context){

    override fun getLayoutId() = R.layout.item_retail_supplement_order_list_adapter

    override fun newViewHolder(itemView: View) = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The safe call skips the assignment when the holder has no binding.
        holder.binding?.bean = data[position]
        // The lambda captures the position from the last bind, so it reads data at that index when
        // the row is tapped.
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position],0,holder)
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
       /**
        * Created once per holder, when the holder wraps its inflated view.
        */
       var binding = DataBindingUtil.bind<ItemRetailSupplementOrderListAdapterBinding>(itemView)
        fun bind(info: RetailOrderDetailResponseBean, position: Int) {

        }
    }
}
