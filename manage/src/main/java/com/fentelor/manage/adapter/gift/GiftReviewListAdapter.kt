/*
 * Lists gift issuance requests for review, one per row, and lets the user agree to or refuse
 * pending ones. The holder fills in the time, gift name, serial number and phone, then picks the
 * row's controls from giftState. States 2 and 3 are final and show a fixed status text, while any
 * other value shows the agree and refuse buttons. Those buttons pass the item and the target state
 * to the review callback, so the caller decides how to submit it and refresh the list. Tapping the
 * whole row is reported separately to the base adapter's item click listener.
 */
package com.fentelor.manage.adapter.gift

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.GiftReviewListResponseBean
import com.fentelor.manage.utils.formatDataTime

class GiftReviewListAdapter(
    context: Context,
    val review: (GiftReviewListResponseBean, Int) -> Unit
) : SimpleRecAdapter<GiftReviewListResponseBean, GiftReviewListAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_gift_review_list_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: GiftReviewListResponseBean, position: Int) {
            itemView.findViewById<TextView>(R.id.tv_gift_issue_time_value).text = info.createTime.formatDataTime()
            itemView.findViewById<TextView>(R.id.tv_gift_name_value).text = info.spuName
            itemView.findViewById<TextView>(R.id.tv_gift_no_value).text = info.sn
            itemView.findViewById<TextView>(R.id.tv_user_phone_value).text = info.mobile
            // Every branch sets the visibility of all three views because a recycled row keeps
            // whatever the previous item left. For example, a row reused from a pending item and
            // now bound to state 2 must hide its buttons again.
            when (info.giftState) {
                2 -> {
                    itemView.findViewById<Button>(R.id.btn_agree).visibility = View.GONE
                    itemView.findViewById<Button>(R.id.btn_refuse).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_review_state).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_review_state).text = "已同意发放礼品"
                }
                3 -> {
                    itemView.findViewById<Button>(R.id.btn_agree).visibility = View.GONE
                    itemView.findViewById<Button>(R.id.btn_refuse).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_review_state).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_review_state).text = "已拒绝发放礼品"
                }
                else -> {
                    itemView.findViewById<Button>(R.id.btn_agree).visibility = View.VISIBLE
                    itemView.findViewById<Button>(R.id.btn_refuse).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_review_state).visibility = View.GONE

                    // The listeners are attached again on each pending bind so they capture the
                    // current info, not the item the recycled row showed before.
                    itemView.findViewById<Button>(R.id.btn_refuse).setOnClickListener {
                        review.invoke(info, 3)
                    }
                    itemView.findViewById<Button>(R.id.btn_agree).setOnClickListener {
                        review.invoke(info, 2)
                    }
                }
            }
        }
    }

}
