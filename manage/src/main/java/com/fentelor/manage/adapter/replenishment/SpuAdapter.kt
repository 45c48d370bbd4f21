/*
 * Renders a list of SPUs with one checked row highlighted and keeps that selection in step with
 * another list through spuIds. setChecked stores the position and its spuId and then redraws.
 * setCurrentSelectType receives a spuId from outside, selects the first matching row and asks
 * moveToPosition to scroll there. While mIsFromClick is set after a click, these updates are
 * ignored until the target spuId is reported. Row clicks are forwarded to recItemClick.
 */
package com.fentelor.manage.adapter.replenishment

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean

import kotlinx.android.synthetic.main.item_replenish_spu.view.*

/**
 * SPU商品
 */
class SpuAdapter(context: Context, var moveToPosition: (Int) -> Unit) :
    SimpleRecAdapter<SpuAndSkuResponseBean, SpuAdapter.SpuHolder>(context) {

    private var mBadges = HashMap<String, Int>()

    var mIsFromClick = false

    private var mChecked: Int = 0

    private var mCurrentSelectedType: String?= null

    /**
     * 设置选中位置
     */
    fun setChecked(checked: Int) {
        mChecked = checked
        // Indexes data directly, so checked must be a valid position.
        mCurrentSelectedType = data[checked].spuId
        notifyDataSetChanged()
    }

    /**
     * 设置选中商品类型
     */
    fun setCurrentSelectType(type: String) {
        if (mIsFromClick) {
            // The flag stays set until the reported type equals the clicked selection. For
            // example, after clicking C, reports of A and B are ignored and a report of C clears
            // the flag.
            mIsFromClick = type != mCurrentSelectedType
            return
        }

        if (type == mCurrentSelectedType) return

        for (i in 0 until data.size) {
            // Only the first row with a matching spuId is selected, and reselecting the row that
            // is already checked is skipped.
            if (data[i].spuId == type && i != mChecked) {
                setChecked(i)
                moveToPosition(i)
                break
            }
        }
    }

    /**
     * 更新角标
     */
    fun updateBadge(badges: HashMap<String, Int>) {
        // The whole map is replaced and every row is redrawn.
        mBadges = badges
        notifyDataSetChanged()
    }

    /**
     * 初始化ViewHolder
     */
    override fun newViewHolder(itemView: View): SpuHolder {
        return SpuHolder(itemView)
    }

    /**
     * holder绑定数据
     */
    override fun onBindViewHolder(holder: SpuHolder, position: Int) {
        val bean = data[position]
        holder.bind(bean, position)
        holder.itemView.setOnClickListener {
            // Reports the position captured when the row was bound.
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_replenish_spu
    }

    inner class SpuHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: SpuAndSkuResponseBean, position: Int) {
            with (itemView) {
                val paint = tv_name.paint

                tv_name.text = info.spuName
                if (position == mChecked) {
                    view_left_bg.visibility = View.VISIBLE
                    setBackgroundResource(R.color.white)
                    paint.isFakeBoldText = true
                } else {
                    view_left_bg.visibility = View.INVISIBLE
                    setBackgroundResource(R.color.c5)
                    paint.isFakeBoldText = false
                }
            }
        }
    }
}
