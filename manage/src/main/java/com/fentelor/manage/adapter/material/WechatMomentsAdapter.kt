/*
 * Binds a list of WechatMoment items into RecyclerView rows that show the uploader, text, time and
 * forward count, plus one media slot chosen by fileType. newViewHolder attaches one shared click
 * listener to each created row. bind then tags the clickable views with the row position, so the
 * listener can look the item up in data and pass it to forward or onImageClick. For video rows, a
 * thumbnail cached on the item is used when present. Otherwise a frame is extracted on a
 * background coroutine and applied on the main thread only if the view still belongs to that item.
 */
package com.fentelor.manage.adapter.material

import android.content.Context
import android.graphics.Bitmap
import android.os.Trace
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.WechatMoment
import com.fentelor.manage.utils.formatDataTime
import com.fentelor.manage.utils.retrieveVideoFrameFromVideo
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.utils.qmui.QMUIDisplayHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WechatMomentsAdapter(
    context: Context,
    val onImageClick: (WechatMoment) -> Unit,
    val forward: (WechatMoment) -> Unit
) : SimpleRecAdapter<WechatMoment, WechatMomentsAdapter.ViewHolder>(context) {

    /**
     * Shared by every row: the position comes from the R.id.view_tag tag that bind writes, so a
     * click resolves to whichever item the view currently shows. Both the image and the play
     * overlay route to onImageClick.
     */
    private val mOnclickListener = View.OnClickListener {
        val position = it.getTag(R.id.view_tag) as Int

        when(it.id) {
            R.id.tv_one_key_forward -> forward(data[position])
            R.id.img_video_play -> onImageClick(data[position])
            R.id.img -> onImageClick(data[position])
        }
    }

    /**
     * Listeners are attached once per created view rather than on every bind. Recycled views keep
     * them, and only the position tags change.
     */
    override fun newViewHolder(itemView: View): ViewHolder {
        itemView.findViewById<TextView>(R.id.tv_one_key_forward)
            .setOnClickListener(mOnclickListener)
        itemView.findViewById<ImageView>(R.id.img)
            .setOnClickListener(mOnclickListener)
        itemView.findViewById<ImageView>(R.id.img_video_play)
            .setOnClickListener(mOnclickListener)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: WechatMoment, position: Int) {
            with(itemView) {
                findViewById<TextView>(R.id.tv_name).text = info.uploadUserName
                findViewById<TextView>(R.id.tv_content).text = info.text
                findViewById<TextView>(R.id.tv_time).text = info.createTime.formatDataTime()
                findViewById<TextView>(R.id.tv_forward_count).text = "已转发${info.forwardAmount}次"

                // These tags are rewritten on every bind so that a recycled view's clicks target
                // its current item, not the one it showed before.
                findViewById<TextView>(R.id.tv_one_key_forward).setTag(R.id.view_tag, position)
                findViewById<ImageView>(R.id.img).setTag(R.id.view_tag, position)
                findViewById<ImageView>(R.id.img_video_play).setTag(R.id.view_tag, position)

                when (info.fileType) {
                    0 -> {
                        findViewById<ImageView>(R.id.img).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_video).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_video_play).visibility = View.GONE
                    }
                    1 -> {
                        findViewById<ImageView>(R.id.img).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_video).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_video_play).visibility = View.GONE

                        // The trace section brackets the image load request so it appears as a
                        // named slice in system traces.
                        Trace.beginSection("Load Image")
                        ImageUtils.loadRemoteImage(
                            findViewById<ImageView>(R.id.img).context,
                            info.fileUrl,
                            findViewById(R.id.img)
                        )
                        Trace.endSection()
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.img).visibility = View.GONE
                        findViewById<ImageView>(R.id.img_video).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_video_play).visibility = View.VISIBLE

                        // Use the cached thumbnail, otherwise extract a frame from the video in the background
                        Trace.beginSection("Retrieve Video Thumbnail")
                        // The item itself serves as an identity token. If this view is rebound to
                        // another item before extraction finishes, the tag changes and the check
                        // below drops the late bitmap.
                        findViewById<ImageView>(R.id.img_video).tag = info
                        if (info.videoThumbnail != null) {
                            info.videoThumbnail?.let {
                                setVideoThumbnail(findViewById(R.id.img_video), it)
                            }
                        } else {
                            // Clears any bitmap left from a previous binding so that a recycled
                            // view shows nothing while the frame loads.
                            findViewById<ImageView>(R.id.img_video).setImageDrawable(null)
                            GlobalScope.launch {
                                val bitmap = async { info.fileUrl.retrieveVideoFrameFromVideo() }
                                    .await()
                                if (bitmap != null) {
                                    // Only the cache write and the view update hop to the main
                                    // thread. A null frame leaves img_video cleared.
                                    launch(Dispatchers.Main) {
                                        // The cache is written even when the view has moved on, so
                                        // the next bind of this item takes the cached branch.
                                        info.videoThumbnail = bitmap
                                        // Reference equality confirms the view still holds this
                                        // exact item.
                                        if (findViewById<ImageView>(R.id.img_video).tag === info) {
                                            setVideoThumbnail(findViewById(R.id.img_video), bitmap)
                                        }
                                    }
                                }
                            }
                        }
                        Trace.endSection()
                    }
                }
            }
        }
    }

    /**
     * Sets the view height so the bitmap keeps its aspect ratio at a width of 200dp. For example,
     * a 1920×1080 frame at 3 px per dp gives 1080/1920 × 600 = 337 px.
     */
    private fun setVideoThumbnail(imageView: ImageView, thumbnail: Bitmap) {
        val height =
            (thumbnail.height * 1.0 / thumbnail.width * QMUIDisplayHelper.dpToPx(200)).toInt()
        imageView.layoutParams.height = height
        imageView.setImageBitmap(thumbnail)
    }

    override fun getLayoutId(): Int = R.layout.item_wechat_moments_adapter

    /**
     * The position is passed along so bind can write it into the click tags.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], position)
    }
}
