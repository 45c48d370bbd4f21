/*
 * Lists coupons as rows with one selectable check box, and hands row taps to the adapter's
 * item-click listener. Selection is stored both as a position and as the selected coupon's id.
 * bind decides each check box from the id alone, so a row is checked only when its id equals
 * mSelectedId. Tapping a row or its check box goes through setSelectPosition, which records both
 * values and rebinds every row.
 */
package com.fentelor.manage.adapter.groupbuy

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.CouponBase
import com.fentelor.manage.utils.formatDateOnlyDay
import com.fentelor.manage.utils.pennyToYuanString

class ItemAssociatedCouponAdapter(context: Context):SimpleRecAdapter<CouponBase, ItemAssociatedCouponAdapter.ViewHolder>(context) {
    /**
     * Null means nothing is checked. It is a public var, so it can also be set from outside; bind
     * reads it on the next rebind.
     */
    var mSelectedId: Int? = null

    /**
     * Starts at 0 even while mSelectedId is null, so getSelectPositon returns 0 before any
     * selection.
     */
    private var selectPosition: Int = 0

    fun getSelectPositon(): Int = selectPosition


    /**
     * position must index an existing item of data, because the id is read from it at once.
     * notifyDataSetChanged rebinds every row, so the previously checked row is unchecked.
     */
    fun setSelectPosition(position: Int) {
        selectPosition = position
        mSelectedId = data[selectPosition].id
        notifyDataSetChanged()
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val o = data[position]
        holder.bind(o, position)
        // The listeners capture the position given at bind time. A row tap selects the coupon and
        // then reports to recItemClick with 0 as the third argument; a check box tap only selects.
        holder.itemView.setOnClickListener {
            setSelectPosition(position)
            if (recItemClick != null) recItemClick!!.onItemClick(position, data[position], 0, holder)
        }
        holder.itemView.findViewById<CheckBox>(R.id.check).setOnClickListener {
            setSelectPosition(position)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_associate_coupon_list
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: CouponBase, position: Int) {
            itemView.findViewById<CheckBox>(R.id.check).isChecked = mSelectedId != null && mSelectedId == data.id

            itemView.findViewById<TextView>(R.id.tv_content).text = data.couponName
            itemView.findViewById<TextView>(R.id.tv_content2).text = data.applicability
            when(data.couponType) {
                // Every branch sets the visibility of tv_sign, tv_price and tv_coupon_name, so a
                // recycled row keeps none of its previous coupon's layout.
                1,3,4,5 -> {
                    itemView.findViewById<TextView>(R.id.tv_price).text = pennyToYuanString(data.discount)
                    itemView.findViewById<TextView>(R.id.tv_sign).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_coupon_name).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
                }
                2 -> {
                    // Shows the raw discount number with a fixed suffix and without tv_sign.
                    itemView.findViewById<TextView>(R.id.tv_price).text = data.discount.toString() + "折"
                    itemView.findViewById<TextView>(R.id.tv_sign).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_coupon_name).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
                }
                6 -> {
                    itemView.findViewById<TextView>(R.id.tv_coupon_name).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_coupon_name).text = "满折券"
                    itemView.findViewById<TextView>(R.id.tv_sign).visibility = View.GONE
                    // INVISIBLE rather than GONE keeps tv_price's space in the layout while
                    // tv_coupon_name shows the fixed label.
                    itemView.findViewById<TextView>(R.id.tv_price).visibility = View.INVISIBLE
                }
                7 -> {
                    itemView.findViewById<TextView>(R.id.tv_coupon_name).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_coupon_name).text = "满赠券"
                    itemView.findViewById<TextView>(R.id.tv_sign).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_price).visibility = View.INVISIBLE
                }
                else ->{
                    itemView.findViewById<TextView>(R.id.tv_sign).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_price).text = data.discount.toString()
                    itemView.findViewById<TextView>(R.id.tv_coupon_name).visibility = View.GONE
                }
            }
            itemView.findViewById<TextView>(R.id.tv_time).text =
                formatDateOnlyDay(data.validStartTime.toLong()) + " - " + formatDateOnlyDay(data.validEndTime.toLong())
        }
    }

}
