/*
 * Lists sub-merchants with an identity icon, name and id, and tracks which ones are selected in a
 * map keyed by mchId, where a non-null value means selected and null means shown but unselected. A
 * preset mSelectedList is copied into that map on the first bind that finds it non-null. Tapping a
 * row flips its entry; in single-select mode it also clears the previously selected id. Each
 * change redraws the whole list and then calls recItemClick. getSelectMch reads the map, while
 * selectAll and unselectAll overwrite it for every loaded item.
 */
package com.fentelor.manage.adapter.agent

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.bumptech.glide.Glide
import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.SubMchResponse

import kotlinx.android.synthetic.main.item_select_sub_mch_adapter.view.*

/**
 * 选择子商户Adapter
 */
class SelectSubMchAdapter(context: Context, var mSingleSelect: Boolean, clickListener: (String) -> Unit) : SimpleRecAdapter<SubMchResponse, SelectSubMchAdapter.ViewHolder>(context) {

    // Used only in single-select mode, to remember which id must be cleared when another row is
    // picked.
    var mCurrentSelectMchId: String? = null
    // A linked map keeps insertion order, so getSelectMch returns merchants in the order their ids
    // were first added.
    var mItemIsSelectMap: MutableMap<String, SubMchResponse?> = linkedMapOf()
    // One-shot flag: the preset list is applied on the first bind where it is non-null, then never
    // again.
    var mIsAssign = true
    var mSelectedList: MutableList<SubMchResponse>? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: SubMchResponse, position: Int) {
            // Any unrecognised mchType falls back to the agent icon.
            val identityIcon = when (info.mchType) {
                Constants.TYPE_MCH -> R.drawable.ic_identity_agent
                Constants.TYPE_WHOLESALE -> R.drawable.ic_identity_store
                Constants.TYPE_PARTNER -> R.drawable.ic_identity_partner
                else -> R.drawable.ic_identity_agent
            }

            Glide.with(context).load(identityIcon).into(itemView.img_identity)
            itemView.tv_agent_name.text = info.mchName
            itemView.tv_agent_num.text = info.mchId
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
        if (mIsAssign && mSelectedList != null) {
            setSelectItem()
            mIsAssign = false
        }
        // Unseen ids are registered as unselected without overwriting an existing selection.
        if (!mItemIsSelectMap.containsKey(data[position].mchId)) {
            mItemIsSelectMap[data[position].mchId] = null
        }
        setSelectView(holder, position)

        // 切换选中状态；单选时清除原有选择项，并回调adapter自己的recItemClick
        holder.itemView.setOnClickListener {
            mSelectedList = null
            if (mItemIsSelectMap[data[position].mchId] == null) {
                mItemIsSelectMap[data[position].mchId] = data[position]
            } else {
                mItemIsSelectMap[data[position].mchId] = null
            }
            // Example: A is selected and B is tapped, so B is stored, A is set to null and the
            // current id becomes B; tapping B again sets it to null and clears the current id.
            if (mSingleSelect) {
                if (mItemIsSelectMap[data[position].mchId] != null) {
                    mCurrentSelectMchId?.let { mItemIsSelectMap[it] = null }
                    mCurrentSelectMchId = data[position].mchId
                } else {
                    mCurrentSelectMchId = null
                }

            }
            // The whole list is redrawn because, in single-select mode, another row's checkbox may
            // also have changed.
            notifyDataSetChanged()
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    private fun setSelectItem() {
        mSelectedList!!.forEach { item -> mItemIsSelectMap[item.mchId] = item }
    }

    private fun setSelectView(holder: ViewHolder, position: Int) {
        if (mItemIsSelectMap[data[position].mchId] != null) {
            holder.itemView.checkbox.setBackgroundResource(R.drawable.shape_selected_oval)
        } else if (mItemIsSelectMap[data[position].mchId] == null) {
            holder.itemView.checkbox.setBackgroundResource(R.drawable.shape_unselected_oval)
        }
    }

    fun getSelectMch(): MutableList<SubMchResponse> {
        // The cast holds because null values were filtered out first.
        return mItemIsSelectMap.filterValues { it != null }.values.toMutableList() as MutableList<SubMchResponse>
    }

    fun unselectAll() {
        mSelectedList = null
        for (item in data) {
            mItemIsSelectMap[item.mchId] = null
        }
        mCurrentSelectMchId = null
        notifyDataSetChanged()
    }

    fun selectAll() {
        mSelectedList = null
        for (item in data) {
            mItemIsSelectMap[item.mchId] = item
        }
        notifyDataSetChanged()
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_select_sub_mch_adapter
    }
}
