package com.fentelor.manage.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows a picture from a URL (or a local path) in an ImageView, through Glide.
 */
object ImageUtils {

    @JvmStatic
    fun loadRemoteImage(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url).into(imageView)
    }

    /** [placeholder] shows while loading and when there is no picture. */
    @JvmStatic
    fun loadRemoteImage(url: String?, imageView: ImageView, placeholder: Int) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    @JvmStatic
    fun loadRemoteImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
