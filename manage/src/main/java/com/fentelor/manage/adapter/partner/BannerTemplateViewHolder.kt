/*
 * Binds one banner page: each page inflates item_banner_template, and its string is loaded through
 * ImageUtils.loadRemoteImage into img_banner.
 */
package com.fentelor.manage.adapter.partner

import android.view.View
import android.widget.ImageView

import com.fentelor.manage.R
import com.fentelor.manage.utils.ImageUtils
import com.zhpan.bannerview.holder.ViewHolder

class BannerTemplateViewHolder : ViewHolder<String> {
    override fun onBind(itemView: View, data: String, position: Int, size: Int) {
        ImageUtils.loadRemoteImage(
            itemView.context,
            data,
            itemView.findViewById<ImageView>(R.id.img_banner)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.item_banner_template
    }
}
