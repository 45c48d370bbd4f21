/*
 * Binds each direct store row from the base adapter's data list: it shows the store name and the
 * manager name, and it shows the pending-review label and the arrow together when lockState is 1.
 * The merchant button and the retail button pass the row's bean to the two constructor lambdas. A
 * tap on the whole row goes to recItemClick with the tag 0.
 */
package com.fentelor.manage.adapter.directstore

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.DirectStoreListResponseBean
import com.fentelor.manage.view.TextImageView

class DirectStoreListAdapter(
    context: Context,
    val clickMerchantManage: (DirectStoreListResponseBean) -> Unit,
    val clickRetailManage: (DirectStoreListResponseBean) -> Unit
) : SimpleRecAdapter<DirectStoreListResponseBean, DirectStoreListAdapter.ViewHolder>(context) {

    /**
     * Read on each bind, so changing it only affects rows bound afterwards, and already visible
     * rows keep their old state until they are rebound.
     */
    var mIsOperate = true

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        // The listener keeps the position given at bind time and looks up data by that index when
        // the row is tapped.
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_direct_store_list_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: DirectStoreListResponseBean, position: Int) {
            itemView.findViewById<TextImageView>(R.id.tv_merchant_manager).setOnClickListener {
                    clickMerchantManage(info)
            }
            itemView.findViewById<TextView>(R.id.tv_direct_store_name_value).text = info.posName
            itemView.findViewById<TextView>(R.id.tv_store_manager_name_value).text = info.userName
            // A lockState of exactly 1 shows this label and the arrow below it, and any other
            // value hides both.
            itemView.findViewById<TextView>(R.id.tv_wait_review).visibility = if (info.lockState == 1) View.VISIBLE else View.GONE
            itemView.findViewById<ImageView>(R.id.img_arrow).visibility = if (info.lockState == 1) View.VISIBLE else View.GONE
            // Both branches set visibility, so a recycled row never keeps the retail button state
            // of the store it showed before.
            if (mIsOperate) {
                itemView.findViewById<TextImageView>(R.id.tv_retail_manager).visibility = View.VISIBLE
                itemView.findViewById<TextImageView>(R.id.tv_retail_manager).setOnClickListener {
                        clickRetailManage(info)
                }
            } else {
                itemView.findViewById<TextImageView>(R.id.tv_retail_manager).visibility = View.GONE
            }
        }
    }
}
