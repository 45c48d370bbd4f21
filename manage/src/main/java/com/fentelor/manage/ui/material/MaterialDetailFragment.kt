/*
 * Shows one marketing asset, an image or a video chosen by the fileType argument, and lets the
 * user share it to WeChat friends or moments. The arguments set by newInstance are read back
 * through getter properties on each use. initData loads the image with Glide on a background
 * coroutine, or sets up the Jzvd player and pulls a poster frame for a video. An image share loads
 * the bitmap again, saves it under the local path if no copy exists, then hands it to the social
 * helper on the main thread. A video share either starts a DownloadManager download, whose
 * completion arrives on the RxJava bus subscribed in lazyInitView, or opens WeChat directly when
 * the file is already there.
 */
package com.fentelor.manage.ui.material

import android.app.DownloadManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import cn.cyvivo.mvvm.event.BusProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentMaterialDetailBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.receiver.DownloadReceiver
import com.fentelor.manage.social.SocialHelper
import com.fentelor.manage.social.entities.ShareEntity
import com.fentelor.manage.social.entities.WXShareEntity
import com.fentelor.manage.utils.StorageUtils
import com.fentelor.manage.utils.WxlUtil
import com.fentelor.manage.utils.retrieveVideoFrameFromVideo
import com.fentelor.manage.vm.material.MaterialDetailVM

import io.reactivex.disposables.Disposable

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Supplies the binding variable ids for the fragment and MaterialDetailVM; the view model holds
 * the bottom bar visibility and the message LiveData observed here.
 */
class MaterialDetailFragment : BaseVMFragment<FragmentMaterialDetailBinding>() {
    companion object {
        /**
         * The file is kept in the arguments, which a recreated screen gets back.
         */
        fun newInstance(fileType: Int, url: String, localFilePath: String, showBottomBar: Boolean): MaterialDetailFragment {
            return MaterialDetailFragment().apply {
                // These keys must match the strings read by the getters below; a missing int or
                // boolean reads back as 0 or false, so an absent fileType falls into the
                // unknown-type branch.
                arguments = bundleOf("fileType" to fileType, "url" to url, "localFilePath" to localFilePath, "showBottomBar" to showBottomBar)
            }
        }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was created
     * without arguments. 1 is an image, 2 a video, and any other value makes initData close the
     * screen.
     */
    private val mFileType get() = requireArguments().getInt("fileType") //1: 图片  2:视频
    val mUrl: String get() = requireArguments().getString("url") ?: ""  //图片或者视频的地址
    /**
     * cacheToLocal and shareVideo split this at the last slash, e.g. "/a/b/c.mp4" gives directory
     * "/a/b" and name "c.mp4"; with no slash, both parts are the whole string.
     */
    private val mLocalFilePath: String get() = requireArguments().getString("localFilePath") ?: ""
    private val mShowBottomBar get() = requireArguments().getBoolean("showBottomBar")//是否展示底部功能栏
    /**
     * Set in lazyInitView; the null-safe share calls do nothing while it is null.
     */
    var mSocialHelper : SocialHelper? = null
    /**
     * Kept so onDestroy can dispose the bus subscription.
     */
    private var mDisposable: Disposable? = null


    override fun getBindingFragment(): Int? = BR.fragment
    override fun getBindingViewModel() = BR.viewModel
    override fun getLayoutId() = R.layout.fragment_material_detail
    /**
     * ViewModelProvider(this) returns the same fragment-scoped instance on each call, so the
     * repeated getViewModel() calls share one MaterialDetailVM.
     */
    override fun getViewModel() = ViewModelProvider(this).get(MaterialDetailVM::class.java)


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // The share buttons don't check the file type here; each handler branches on it itself.
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }
        requireView().findViewById<TextView>(R.id.title).text = "Acme产品宣传素材"
        mSocialHelper = WxlUtil.getInstance().socialHelper()
        requireView().findViewById<View>(R.id.tv_wechat_friends).setOnClickListener { shareToWechatFriends() }
        requireView().findViewById<View>(R.id.tv_wechat_moments).setOnClickListener { shareToWechatMoments() }

        // The bus subscription exists before either share button can start a download, so the
        // completion event has a listener.
        registerEventBus()
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Visibility goes through the view model's LiveData, which observeData applies to
        // layout_bottom_bar.
        getViewModel().bottomBarVisibility.value = if (mShowBottomBar) View.VISIBLE else View.GONE
        when (mFileType) {
            1 -> { // 图片
                requireView().findViewById<PhotoView>(R.id.photo_view).visibility = View.VISIBLE
                requireView().findViewById<JzvdStd>(R.id.jz_video).visibility = View.GONE
                val context = requireContext()
                // Glide's submit().get() blocks until the load ends, so it runs off the main
                // thread; both caches are skipped, so every open fetches the image from mUrl
                // again.
                GlobalScope.launch(Dispatchers.Default) {
                    val future = Glide.with(context)
                        .asBitmap()
                        .load(mUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .submit()
                    try {
                        val bitmap = future.get()
                        // The bitmap is set back on the main thread; a failed load leaves the
                        // PhotoView empty and shows a toast.
                        launch(Dispatchers.Main) {
                            view?.findViewById<PhotoView>(R.id.photo_view)?.setImageBitmap(bitmap)
                        }
                    } catch (e: Exception) {
                        // isAdded keeps showToast from running after the fragment was detached
                        // during the load.
                        launch(Dispatchers.Main) { if (isAdded) showToast("图片加载失败") }
                    }

                }

            }
            2 -> { // 视频
                requireView().findViewById<PhotoView>(R.id.photo_view).visibility = View.GONE
                requireView().findViewById<JzvdStd>(R.id.jz_video).visibility = View.VISIBLE
                requireView().findViewById<JzvdStd>(R.id.jz_video).setUp(mUrl, "Acme素材")
                // Extracting a frame reads the video, so it runs on IO; a null frame keeps the
                // player's default poster, and view?. skips the update if the view is gone by
                // then.
                GlobalScope.launch(Dispatchers.IO) {
                    val thumb = mUrl.retrieveVideoFrameFromVideo()
                    thumb?.also {
                        launch(Dispatchers.Main) {
                            view?.findViewById<JzvdStd>(R.id.jz_video)?.posterImageView?.setImageBitmap(it)
                        }
                    }
                }
            }
            else -> {
                requireView().findViewById<PhotoView>(R.id.photo_view).visibility = View.GONE
                requireView().findViewById<JzvdStd>(R.id.jz_video).visibility = View.GONE
                // An unknown type hides both viewers, shows a message and pops this screen.
                showToast("未知的文件类型")
                pop()
            }

        }
    }

    override fun onBackPressedSupport(): Boolean {
        // When the player handles the back press itself, true is returned and the fragment stays.
        if (Jzvd.backPress()) {
            return true
        }
        return super.onBackPressedSupport()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    private fun observeData() {
        // Failure and success messages share one toast observer.
        val observer = Observer<String> {
            showToast(it)
        }
        getViewModel().mFailStringLD.observe(this, observer)
        getViewModel().mSuccessStringLD.observe(this, observer)
        // mErrorLD gets an observer that does nothing, so errors show no toast here.
        getViewModel().mErrorLD.observe(this, Observer {
        })
        getViewModel().bottomBarVisibility.observe(this, Observer {
            // The value is a View visibility constant, as set in initData.
            requireView().findViewById<View>(R.id.layout_bottom_bar).visibility = it
        })
    }

    fun shareToWechatMoments() {
        // Only types 1 and 2 are handled; other values do nothing.
        when (mFileType) {
            1 -> {
                val context = requireContext()
                // Without a dispatcher, launch runs on Default, where the blocking future.get()
                // and the file write happen.
                GlobalScope.launch {
                    val future = Glide.with(context)
                        .asBitmap()
                        .load(mUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .submit()
                    try {
                        val bitmap = future.get()
                        // Any exception from loading or saving lands in the catch, so the share is
                        // skipped and a failure toast shows.
                        cacheToLocal(bitmap)

                        launch(Dispatchers.Main) {
                            // TYPE_PYQ targets moments; shareToWechatFriends differs only in using
                            // TYPE_WX.
                            val entity = WXShareEntity.Builder()
                                .setContentType(WXShareEntity.SHARE_IMAGE)
                                .setBitmap(bitmap)
                                .setShareType(ShareEntity.TYPE_PYQ)
                                .builder()
                            mSocialHelper?.share(entity)
                        }
                    } catch (e: Exception) {
                        launch(Dispatchers.Main) { if (isAdded) showToast("分享失败") }
                    }

                }
            }
            2 -> shareVideo()
        }

    }

    /**
     * Same flow as shareToWechatMoments, with the friends share type.
     */
    fun shareToWechatFriends() {
        when (mFileType) {
            1 -> {
                val context = requireContext()
                GlobalScope.launch {
                    val future = Glide.with(context)
                        .asBitmap()
                        .load(mUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .submit()
                    try {
                        val bitmap = future.get()
                        cacheToLocal(bitmap)

                        launch(Dispatchers.Main) {
                            val entity = WXShareEntity.Builder()
                                .setContentType(WXShareEntity.SHARE_IMAGE)
                                .setBitmap(bitmap)
                                .setShareType(ShareEntity.TYPE_WX)
                                .builder()
                            mSocialHelper?.share(entity)
                        }
                    } catch (e: Exception) {
                        launch(Dispatchers.Main) { if (isAdded) showToast("分享失败") }
                    }

                }
            }
            2 -> {
                shareVideo()
            }
        }

    }

    /**
     * Runs on a background coroutine; requireContext throws if the fragment was detached by then,
     * and the caller's catch turns that into the failure toast. Writing is skipped when
     * isFileCached reports a copy, so repeat shares don't write the file again.
     */
    fun cacheToLocal(bitmap: Bitmap) {
        val path = mLocalFilePath.substringBeforeLast("/")
        val name = mLocalFilePath.substringAfterLast("/")
        if (!StorageUtils.isFileCached(path, name)) {
            StorageUtils.cacheBitmapAndNotifyGallery(requireContext(), bitmap, path, name)
        }

    }

    /**
     * Sharing a video is two steps: the first tap downloads it, and WeChat opens either at once
     * when the file exists or on the bus event after the download completes.
     */
    private fun shareVideo() {
        val path = mLocalFilePath.substringBeforeLast("/")
        val dir = File(path)
        // DownloadManager writes to the destination URI, so its directory is created first.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val name = mLocalFilePath.substringAfterLast("/")

        val videoFile = File(path, name)
        if (!videoFile.exists()) {
            // The request is queued with the DownloadManager service and its id is stored in
            // DownloadReceiver.DOWNLOAD_VIDEO; if the service is unavailable the stored id is
            // null.
            showToast("正在下载视频")

            // 1. 创建DownloadManager请求
            val downloadRequest: DownloadManager.Request =
                DownloadManager.Request(Uri.parse(mUrl)).apply {
                    // 2. 配置请求的属性（可选）
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) // 设置通知可见性
                    setTitle("Acme代理商-下载：${mUrl.substringAfterLast("/")}") // 设置通知标题
                    setDestinationUri(videoFile.toUri())
                }
            // 3. 获取DownloadManager实例
            val downloadManager = ContextCompat.getSystemService(requireContext(), DownloadManager::class.java)

            // 4. 提交下载请求
            DownloadReceiver.DOWNLOAD_VIDEO = downloadManager?.enqueue(downloadRequest)
        } else {
            //启动微信
            val packageManager = requireActivity().packageManager
            // getLaunchIntentForPackage returns null when the app is not installed, and then
            // nothing opens.
            val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
            intent?.let { startActivity(it) }
        }

    }

    private fun registerEventBus() {
        // Every EventMessage on the bus reaches this subscriber, but only the download-complete
        // tag is acted on, opening WeChat as shareVideo does. The !! throws if BusProvider returns
        // no bus.
        mDisposable = BusProvider.getBus()?.toFlowable(EventMessage::class.java)!!
            .subscribe {
                when (it.tag) {
                    EventKey.DOWNLOAD_VIDEO_MATERIAL_COMPLETE -> {
                        //启动微信
                        val packageManager = requireActivity().packageManager
                        val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
                        intent?.let { startActivity(it) }
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription with this screen: the view model outlives it when the activity
        // is recreated.
        mDisposable?.dispose()
    }
}
