/*
 * Shows a paged list of moments material loaded through the view model and lets the user forward
 * an item to the messaging app whose package is hard-coded. getData records the requested page in
 * mPageId before asking the view model, and the list observer compares it with the start page to
 * either replace or append rows. Forwarding runs in coroutines parented to mForwardJob. Images are
 * fetched with Glide, cached to storage and shared as a bitmap through the social helper. Videos
 * are downloaded with DownloadManager, and the bus event for a finished download hides the
 * download banner and opens the app.
 */
package com.fentelor.manage.ui.material

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.net.NetError

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.material.WechatMomentsAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentWechatMomentsBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.WechatMoment
import com.fentelor.manage.receiver.DownloadReceiver
import com.fentelor.manage.social.SocialHelper
import com.fentelor.manage.social.entities.ShareEntity
import com.fentelor.manage.social.entities.WXShareEntity
import com.fentelor.manage.utils.StorageUtils
import com.fentelor.manage.utils.StringUtils
import com.fentelor.manage.utils.WxlUtil
import com.fentelor.manage.utils.copyToClipBoard
import com.fentelor.manage.vm.material.WechatMomentsVM

import io.reactivex.disposables.Disposable

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 微信朋友圈优秀素材
 */
class WechatMomentsFragment : BaseVMFragment<FragmentWechatMomentsBinding>() {

    private var mAdapter: WechatMomentsAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null

    /**
     * Page of the request most recently issued; the list observer reads it to tell a first page
     * from a later one.
     */
    private var mPageId = Constants.START_PAGE_ID

    internal var mSocialHelper: SocialHelper? = null

    /**
     * Parent of every coroutine this screen starts. As a SupervisorJob, one failing child does not
     * cancel its siblings.
     */
    private var mForwardJob = SupervisorJob()

    /**
     * Event bus subscription made in registerEventBus and disposed in onDestroy.
     */
    private var mDisposable: Disposable? = null

    override fun getLayoutId() = R.layout.fragment_wechat_moments

    override fun getViewModel() = ViewModelProvider(this).get(WechatMomentsVM::class.java)

    override fun getBindingViewModel() = BR.viewModel

    override fun getBindingFragment(): Int? = BR.fragment

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Loading is flagged at once, although the first request is only sent after the delay
        // below.
        getViewModel().setIsLoading(true)
        // Ends with the view like the forwards, so a screen left before the delay is over loads
        // nothing.
        GlobalScope.launch(mForwardJob) {
            delay(300)
            getData()
        }
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)


        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            close()
        }

        requireView().findViewById<TextView>(R.id.title).text = "朋友圈优秀素材"

        // The detail screen gets the same local path that forward writes to, derived from the URL
        // hash. The forward count is reported for the item's id as soon as the forward coroutine
        // is launched, before it has finished or failed.
        mAdapter = WechatMomentsAdapter(context!!, onImageClick =  {
            start(MaterialDetailFragment.newInstance(it.fileType, it.fileUrl, getLocalFilePath(it), false))
        }, forward = {
            forward(it)
            getViewModel().addForwardAmount(it.id)
        })

        mSocialHelper = WxlUtil.getInstance().socialHelper()

        initRecyclerView()

        observeData()
    }

    override fun onDestroyView() {
        // A cancelled Job cannot start new children: launching with it gives a coroutine that is
        // cancelled at once. It is therefore replaced so that a recreated view can still launch.
        mForwardJob.cancel()
        mForwardJob = SupervisorJob()
        super.onDestroyView()
    }

    private fun forward(data: WechatMoment) {
        GlobalScope.launch(mForwardJob) {

            when (data.fileType) {
                1 -> {
                    // No dispatcher is given to GlobalScope.launch, so this runs on
                    // Dispatchers.Default, where the blocking target.get() below is allowed. Both
                    // caches are skipped, so the bitmap is always loaded again from the URL.
                    val target = Glide.with(context!!)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .load(data.fileUrl)
                        .submit()

                    try {
                        val bitmap = target.get()
                        val path = getLocalDirPath(data)
                        val filename = getFilename(data.fileUrl)
                        // File names come from the URL hash, so forwarding the same image again
                        // skips the write.
                        if (!StorageUtils.isFileCached(path, filename)) {
                            StorageUtils.cacheBitmapAndNotifyGallery(context!!, bitmap, path, filename)
                        }

                        // The clipboard, the toast and the share call are UI work, so they run on
                        // Main as children of the same job.
                        launch(Dispatchers.Main) {
                            activity!!.copyToClipBoard(data.text)
                            showToast("文案已复制到剪切板")

                            val shareEntity = WXShareEntity.Builder().setContentType(WXShareEntity.SHARE_IMAGE).setBitmap(bitmap).setShareType(ShareEntity.TYPE_PYQ).builder()
                            mSocialHelper?.share(shareEntity)
                        }
                    } catch (e: Exception) {
                        launch(Dispatchers.Main) {
                            showToast("转发失败")
                        }

                    }
                }
                2 -> {
                    val directory = File(getLocalDirPath(data))
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }

                    val file = File(directory, getFilename(data.fileUrl))

                    // A missing file starts a download, and the app is opened later by the bus
                    // event. An existing file skips the download and opens the app at once.
                    if (!file.exists()) {
                        launch(Dispatchers.Main) {
                            showToast("正在下载视频")
                            requireView().findViewById<ConstraintLayout>(R.id.cl_download).visibility = View.VISIBLE
                        }

                        val downloadManager = ContextCompat.getSystemService(context!!, DownloadManager::class.java)

                        val mRequest = DownloadManager.Request(Uri.parse(data.fileUrl))
                        mRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        mRequest.setTitle("示例应用-下载：${data.fileUrl.substringAfterLast("/")}")

                        mRequest.setDestinationUri(Uri.fromFile(file))

                        // The download id is kept in a static field of DownloadReceiver. It is
                        // null when the system service is not available.
                        DownloadReceiver.DOWNLOAD_VIDEO = downloadManager?.enqueue(mRequest)
                    } else {
                        activity!!.packageManager.getLaunchIntentForPackage("com.tencent.mm")?.let { startActivity(it) }
                    }
                    // The caption is copied in both branches, whether or not a download started.
                    activity!!.copyToClipBoard(data.text)

                }
            }

        }
    }

    /**
     * Type 1 is image and type 2 is video, each in its own timeline subdirectory. Any other type
     * shares the unknown directory.
     */
    fun getLocalDirPath(data: WechatMoment): String {
        return when (data.fileType) {
            1 -> Constants.CACHE_IMAGE_DIR_PATH + "/timeline"
            2 -> Constants.CACHE_VIDEO_DIR_PATH + "/timeline"
            else -> Constants.CACHE_UNKNOWN_DIR_PATH
        }
    }

    /**
     * Example: for a URL ending in "clip.mp4", the name is the hex MD5 of the whole URL plus
     * ".mp4". A URL with no dot repeats the whole URL as the extension.
     */
    fun getFilename(url: String): String {
        return StringUtils.md5ToHex(url) + "." + url.substringAfterLast('.')
    }

    private fun getLocalFilePath(data: WechatMoment): String {
        return getLocalDirPath(data) + File.separator + getFilename(data.fileUrl)
    }

    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<WechatMoment, WechatMomentsAdapter.ViewHolder>() {
                override fun onItemClick(position: Int, model: WechatMoment?, tag: Int, holder: WechatMomentsAdapter.ViewHolder) {
                    super.onItemClick(position, model, tag, holder)
                }

            })
        mXRecyclerView?.setAdapter(mAdapter)
        // Keeps up to four off-screen rows bound, so scrolling back does not rebind them.
        mXRecyclerView?.setItemViewCacheSize(4)
        mXRecyclerView?.verticalLayoutManager(context)
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
                // Load-more passes the page number chosen by the list, which makes the observer
                // append.
                override fun onLoadMore(page: Int) {
                    getData(page)
                }

                // Refresh falls back to the default start page, so the observer replaces the rows.
                override fun onRefresh() {
                    getData()
                }

            })
    }

    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        // Set before the request so that the response observer sees the page that was asked for.
        mPageId = pageId

        getViewModel().getWechatMomentList(pageId)
    }

    private fun observeData() {
        // Failure and success messages from the view model are shown only as toasts.
        getViewModel().mFailStringLD.observe(this, Observer<String> {
            showToast(it)
        })

        getViewModel().mSuccessStringLD.observe(this, Observer {
            showToast(it)
        })

        // Network errors are observed but nothing is done with them.
        getViewModel().mErrorLD.observe(this, Observer<NetError> {
        })

        getViewModel().wechatMomentListLD.observe(this, Observer<PageBean<WechatMoment>> {
            // The current and total page counts are passed to the list's paging.
            mXRecyclerView?.setPage(it.current, it.pages)
            // Example: after a load-more for page 2, mPageId is 2 and the records are appended. A
            // refresh resets it to the start page, and the rows are replaced.
            if (mPageId == Constants.START_PAGE_ID) {
                mAdapter?.setData(it.records)
            } else {
                mAdapter?.addData(it.records)
            }
        })

        // Subscribed after the LiveData observers, once per lazyInitView.
        registerEventBus()
    }

    private fun registerEventBus() {
        mDisposable = BusProvider.getBus()
            ?.toFlowable(EventMessage::class.java)!!
            .subscribe {
                // Only the video-download-complete tag is handled; every other event is ignored.
                if (it.tag == EventKey.DOWNLOAD_VIDEO_MATERIAL_COMPLETE) {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_download).visibility = View.GONE
                    activity!!.packageManager.getLaunchIntentForPackage("com.tencent.mm")?.let { startActivity(it) }
                }
            }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription with this screen: the view model outlives it when the activity
        // is recreated.
        mDisposable?.dispose()
    }

    companion object {
        /**
         * Takes no arguments; all data is loaded after the view is created.
         */
        fun newInstance() = WechatMomentsFragment()
    }
}
