/*
 * Lists newly recommended partners with an avatar, a name and a formatted creation time, and
 * forwards taps to recItemClick with the row position and item. Unlike InviteFriendsRewardAdapter,
 * it shows no state label.
 */
package com.fentelor.manage.adapter.partner

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.PartnerInfoResponseBean
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.loadCirclePic

class NewRecommendPartnerAdapter(context: Context, clickListener: (String) -> Unit) :
    SimpleRecAdapter<PartnerInfoResponseBean, NewRecommendPartnerAdapter.ViewHolder>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_new_recommed_partner_adapter
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let { holder.bind(it, position) }
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: PartnerInfoResponseBean, position: Int) {
            // The avatar is loaded with the image view's own context, not the adapter-level
            // context that the other partner adapters pass to loadCirclePic.
            itemView.findViewById<ImageView>(R.id.img_portrait).context.let {
                loadCirclePic(
                    it,
                    info.headImg,
                    itemView.findViewById<ImageView>(R.id.img_portrait),
                    R.drawable.ic_portrait_default
                )
            }
            itemView.findViewById<TextView>(R.id.tv_name).text = info.name
            // createTime is shown through formatDataTime, the same formatting the invite-friends
            // list uses.
            itemView.findViewById<TextView>(R.id.tv_time).text =
                formatDataTime(info.createTime)
        }
    }
}
