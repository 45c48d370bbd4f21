/*
 * Shows a row of profile images where each item is a prepared Glide request, not a URL or bitmap,
 * and reports row taps to recItemClick with 0 as the third argument.
 */
package com.fentelor.manage.adapter.groupbuy

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.bumptech.glide.RequestBuilder
import com.fentelor.manage.R

class ProfilePhotoAdapter(context: Context):SimpleRecAdapter<RequestBuilder<Drawable> , ProfilePhotoAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val o = data[position]
        holder.bind(o, position)
        holder.itemView.setOnClickListener {
            if (recItemClick != null) recItemClick!!.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_profile_photo_list
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: RequestBuilder<Drawable>, position: Int) {
            // Starts the request into this row's img_profile. Glide clears any earlier request on
            // the same ImageView, so a recycled row shows only its current item's image.
            data.into(itemView.findViewById<ImageView>(R.id.img_profile))
        }
    }

}
