/*
 * Lists the serial numbers of a retail order, each labelled by its gift state, and in refund mode
 * lets the user tick rows for refund. Selection lives in two maps keyed by adapter position.
 * mItemIsSelectMap drives the check mark drawn on bind, and mSelectedSnMap holds the chosen sn
 * values. A row click or selectAll updates both maps and redraws the list. After that, a click
 * calls calculatePrice so the caller can read getSelectedSn, and in either mode it then forwards
 * the tap to recItemClick.
 */
package com.fentelor.manage.adapter.order

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SnInfoDto

//零售订单适配器
class RetailOrderSnAdapter(
    context: Context,
    val mType: Int,//界面类型：RETAIL_ORDER 或 REFUND
    val calculatePrice: () -> Unit
) : SimpleRecAdapter<SnInfoDto, RetailOrderSnAdapter.ViewHolder>(context) {
    /**
     * These are the mType values. Any value other than REFUND gets the order layout and no
     * selection handling.
     */
    companion object {
        const val RETAIL_ORDER = 1
        const val REFUND = 2
    }

    //选择的sn
    private val mSelectedSnMap = mutableMapOf<Int, String>()

    //保持视图
    var mViewHolderList = mutableListOf<ViewHolder>()
    private var mItemIsSelectMap = mutableMapOf<Int, Boolean>()

    override fun getLayoutId(): Int {
        return if (mType == REFUND) {
            R.layout.item_refund_retail_sn_adapter
        } else {
            R.layout.item_order_retail_sn_adapter
        }
    }

    /**
     * Each holder the RecyclerView creates is also appended to mViewHolderList.
     */
    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView).apply {
            mViewHolderList.add(this)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let { holder.bind(it, position) }
        //退款界面初始化选中情况
        if (mType == REFUND) {
            // A position seen for the first time defaults to unselected, so a recycled view always
            // has its check mark redrawn from the map.
            if (!mItemIsSelectMap.containsKey(position)) {
                mItemIsSelectMap[position] = false
            }
            if (mItemIsSelectMap[position] == true) {
                holder.itemView.findViewById<ImageView>(R.id.img_check)
                    .setBackgroundResource(R.drawable.shape_selected_oval)
            } else if (mItemIsSelectMap[position] == false) {
                holder.itemView.findViewById<ImageView>(R.id.img_check)
                    .setBackgroundResource(R.drawable.shape_unselected_oval)
            }
        }
        holder.itemView.setOnClickListener {
            //退款页面重新设置选中效果
            if (mType == REFUND) {
                // This toggles the flag. A missing entry counts as unselected, so the first click
                // on a row selects it.
                mItemIsSelectMap[position] = mItemIsSelectMap[position] != true
                notifyDataSetChanged()
                if (mItemIsSelectMap[position] == true) {
                    // Keys are positions and the map keeps insertion order, so getSelectedSn
                    // returns sn values in the order rows were first selected; for example,
                    // clicking row 3 then row 1 yields [sn3, sn1].
                    if (!mSelectedSnMap.containsKey(position)) {
                        mSelectedSnMap[position] = data[position].sn
                    }
                } else if (mItemIsSelectMap[position] == false) {
                    mSelectedSnMap.remove(position)
                }
                calculatePrice()
            }
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }


    fun getSelectedSn(): List<String> {
        return mSelectedSnMap.entries.map {
            it.value
        }
    }

    /** The refund list reads the selection as a property. */
    @get:JvmName("selectedSnOf")
    val selectedSn: List<String> get() = getSelectedSn()

    //全选
    fun selectAll(boolean: Boolean) {
        for (i in data.indices) {
            mItemIsSelectMap[i] = boolean
        }
        // Select-all writes every row's sn under its position, and deselect empties the map.
        // Unlike a row click, this path does not call calculatePrice.
        if (boolean) {
            for (i in data.indices) {
                mSelectedSnMap[i] = data[i].sn

            }
        } else {
            mSelectedSnMap.clear()
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(info: SnInfoDto, position: Int) {

            itemView.findViewById<TextView>(R.id.tv_sku_name).text =
                if (info.giftState == 4) {
                    info.sn + "(补贴)"

                } else {
                    info.sn + "(普通)"
                }

        }
    }
}
