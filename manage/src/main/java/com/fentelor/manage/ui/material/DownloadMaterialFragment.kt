/*
 * Shows the files and subfolders of one remote material folder and lets the user open, download or
 * share each of them. Data flows from initData through getData to MaterialVM, whose LiveData
 * results are fed to the adapter in observeData. Tapping an item opens a bottom sheet whose
 * buttons choose an action from judgeFileType: 1 for images, 2 for videos, -1 for anything else.
 * Downloads go through the system DownloadManager into per-type cache directories under the folder
 * name, and isInsideDir checks each target path first. lazyInitView must build the sheet and
 * adapter before initRecyclerView attaches the adapter and observeData starts filling it.
 */
package com.fentelor.manage.ui.material

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import cn.cyvivo.mvvm.event.BusProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.material.DownloadMaterialAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentDownloadMaterialBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.OssFile
import com.fentelor.manage.receiver.DownloadReceiver
import com.fentelor.manage.social.SocialHelper
import com.fentelor.manage.social.entities.ShareEntity
import com.fentelor.manage.social.entities.WXShareEntity
import com.fentelor.manage.utils.WxlUtil
import com.fentelor.manage.utils.showDialog
import com.fentelor.manage.view.CustomDialog
import com.fentelor.manage.view.TextImageView
import com.fentelor.manage.vm.material.MaterialVM

import io.reactivex.disposables.Disposable

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadMaterialFragment : BaseVMFragment<FragmentDownloadMaterialBinding>() {

    private var mAdapter: DownloadMaterialAdapter? = null
    private var mXRecyclerView: XRecyclerView? = null
    private var mPageId = Constants.START_PAGE_ID
    /**
     * Read again from the arguments on every access, so it follows whatever newInstance stored;
     * requireArguments throws if the screen was built without arguments, and a missing key gives
     * an empty string.
     */
    private val mFolder: String get() = requireArguments().getString("folder") ?: ""
    /**
     * Built once in lazyInitView and reused for every item; its buttons get new listeners on each
     * item tap.
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Inflated with no parent, because it becomes the content of the bottom sheet rather than part
     * of the fragment layout.
     */
    private lateinit var mSharedView: View

    private var mSocialHelper: SocialHelper? = null
    /**
     * Set only when a video download is enqueued, and read later by the bus subscriber when the
     * completion event arrives, because the share cannot start until the file exists.
     */
    private var mShareVideo = false
    /**
     * Holds the event bus subscription so that onDestroy can end it.
     */
    private var mDisposable: Disposable? = null

    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    override fun getViewModel(): MaterialVM {
        return ViewModelProvider(this)[MaterialVM::class.java]
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_download_material
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // The title shows the full folder path, so a nested screen shows, for example, "a/b".
        requireView().findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        requireView().findViewById<TextView>(R.id.title).text = mFolder

        mSharedView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_material_share, null)
        mBottomSheetDialog = BottomSheetDialog(requireContext())
        mBottomSheetDialog.setContentView(mSharedView)
        mSocialHelper = WxlUtil.instance.socialHelper()

        requireView().findViewById<TextImageView>(R.id.tv_download_prompt).setOnClickListener {
            requireContext().showDialog(
                getString(R.string.download_instructions_title),
                getString(R.string.download_instructions),
                object : CustomDialog.ClickBack {
                    override fun determine() {
                    }
                },
                false
            )
        }

        // Every tap rebinds the three sheet buttons to the tapped file, so each button always acts
        // on the most recently tapped item.
        mAdapter = DownloadMaterialAdapter(requireContext(), itemClick = {
            mBottomSheetDialog.show()
            mSharedView.findViewById<TextImageView>(R.id.tv_download).setOnClickListener { _ ->
                when (judgeFileType(it.fileFormat)) {
                    1 -> {
                        downloadPic(it.name, it.fileUrl)
                    }
                    2 -> {
                        downloadVideo(it.name, it.fileUrl)
                    }
                    else -> {
                        showToast("请到pc下载此文件")
                    }
                }
            }
            mSharedView.findViewById<TextImageView>(R.id.tv_wechat_friends).setOnClickListener { _ ->
                when (judgeFileType(it.fileFormat)) {
                    1 -> {
                        val context = requireContext()
                        // Glide's submit().get() blocks until the image loads, so the load runs in
                        // a background coroutine and only the share call moves back to the main
                        // thread.
                        GlobalScope.launch {
                            // Both caches are skipped, so every share fetches the image from the
                            // network again.
                            val future = Glide.with(context)
                                .asBitmap()
                                .load(it.fileUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .submit()
                            try {
                                val bitmap = future.get()
                                launch(Dispatchers.Main) {
                                    val builder: ShareEntity.Builder = WXShareEntity.Builder()
                                        .setContentType(WXShareEntity.SHARE_IMAGE)
                                        .setBitmap(bitmap)
                                        .setShareType(ShareEntity.TYPE_WX)

                                    mSocialHelper?.share(builder.builder())
                                }
                            } catch (e: Exception) {
                                // The fragment may be gone by the time the load fails, so the
                                // toast is shown only while it is still added.
                                launch(Dispatchers.Main) { if (isAdded) showToast("图片加载失败") }
                            }
                        }
                    }
                    2 -> {
                        // With share set, downloadVideo either opens the target app at once if the
                        // file is already cached, or marks the pending share for the bus event.
                        downloadVideo(it.name, it.fileUrl, true)
                    }
                    else -> {
                        // Files that are neither images nor videos are sent to a chat as text
                        // containing their URL.
                        val builder: ShareEntity.Builder = WXShareEntity.Builder()
                            .setContentType(WXShareEntity.SHARE_TEXT)
                            .setContent(
                                Uri.encode(
                                    it.fileUrl
                                        ?: "", ":/-![].,%?&="
                                )
                            )
                            .setShareType(ShareEntity.TYPE_WX)
                        mSocialHelper?.share(builder.builder())
                    }
                }
            }
            mSharedView.findViewById<TextImageView>(R.id.tv_wechat_moments).setOnClickListener { _ ->
                when (judgeFileType(it.fileFormat)) {
                    1 -> {
                        val context = requireContext()
                        GlobalScope.launch {
                            val future = Glide.with(context)
                                .asBitmap()
                                .load(it.fileUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .submit()
                            try {
                                val bitmap = future.get()
                                launch(Dispatchers.Main) {
                                    val builder: ShareEntity.Builder = WXShareEntity.Builder()
                                        .setContentType(WXShareEntity.SHARE_IMAGE)
                                        .setBitmap(bitmap)
                                        .setShareType(ShareEntity.TYPE_PYQ)
                                    mSocialHelper?.share(builder.builder())
                                }
                            } catch (e: Exception) {
                                launch(Dispatchers.Main) { if (isAdded) showToast("图片加载失败") }
                            }
                        }
                    }
                    2 -> {
                        downloadVideo(it.name, it.fileUrl, true)
                    }
                    else -> {
                        showToast("此文件不支持分享")
                    }
                }
            }
        })
        // The bus subscription is needed here for video shares, which finish only when the
        // download-complete event arrives.
        registerEventBus()
        initRecyclerView()
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        getData()
    }

    private fun initRecyclerView() {
        mXRecyclerView = requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        // dataType 0 is treated as a file and 1 as a nested folder; any other value does nothing.
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<OssFile, DownloadMaterialAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: OssFile,
                tag: Int,
                holder: DownloadMaterialAdapter.ViewHolder?
            ) {
                super.onItemClick(position, model, tag, holder)
                when (model.dataType) {
                    0 -> {
                        // Only types that judgeFileType recognises can be previewed; the detail
                        // screen gets the remote URL and the cache path where a downloaded copy
                        // would be.
                        if (judgeFileType(model.fileFormat ?: "") != -1) {
                            start(
                                MaterialDetailFragment.newInstance(
                                    judgeFileType(model.fileFormat ?: ""),
                                    model.fileUrl ?: "", getLocalFilePath(model),
                                    true
                                )
                            )
                        } else {
                            showToast("该文件不支持查看")
                        }
                    }
                    1 -> {
                        // Opens the same screen one level deeper: folder "a" and item "b" give the
                        // path "a/b", which also becomes a subdirectory of the download cache.
                        start(newInstance("$mFolder/${model.name}"))
                    }
                }
            }
        })
        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(context)
        // Both pull-to-refresh and load-more go through getData, whose results reach the list only
        // through the LiveData observers.
        mXRecyclerView?.setOnRefreshAndLoadMoreListener(object : XRecyclerView.OnRefreshAndLoadMoreListener {
            override fun onRefresh() {
                getData()
            }

            override fun onLoadMore(page: Int) {
                getData(page)
            }

        })
    }

    /**
     * The directory is chosen by file type, and the folder path is appended for images and videos:
     * "png" in folder "a" gives CACHE_IMAGE_DIR_PATH/a, while unknown types all share
     * CACHE_UNKNOWN_DIR_PATH with no folder part.
     */
    private fun getLocalDirPath(ossFile: OssFile): String {
        return when (judgeFileType(ossFile.fileFormat)) {
            1 -> {
                Constants.CACHE_IMAGE_DIR_PATH + File.separator + mFolder
            }
            2 -> {
                Constants.CACHE_VIDEO_DIR_PATH + File.separator + mFolder
            }
            else -> {
                Constants.CACHE_UNKNOWN_DIR_PATH
            }
        }
    }

    private fun getLocalFilePath(ossFile: OssFile): String {
        return getLocalDirPath(ossFile) + File.separator + ossFile.name
    }

    /**
     * The match is exact and case-sensitive, so "mp4" gives 2, "png" gives 1, and "MP4", an empty
     * string or null all give -1.
     */
    fun judgeFileType(fileType: String?): Int {
        fileType?.let {
            return when (fileType) {
                "rm", "rmvb", "avi", "3pg", "dat", "asf", "m4v", "mov", "mpg", "mpeg", "mp4" -> {
                    2
                }
                "bmp", "jpg", "jpeg", "png" -> {
                    1
                }
                else -> {
                    -1
                }
            }
        }
        return -1
    }

    /**
     * Canonical paths resolve ".." segments, so a name such as "../../x" under folder "a" resolves
     * outside the base and is rejected. The trailing separator stops a sibling such as "video2"
     * from matching the base "video".
     */
    private fun isInsideDir(baseDir: String, file: File): Boolean {
        val basePath = File(baseDir).canonicalPath
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

    fun downloadVideo(name: String?, url: String?, share: Boolean = false) {
        // The cache path is built from the folder and the file name, both of which come from the
        // server, which is why it is checked against the video base before anything is created.
        val localFileDir = Constants.CACHE_VIDEO_DIR_PATH + File.separator + mFolder
        val dir = File(localFileDir)
        val localFile = File(localFileDir + File.separator + name)
        if (!isInsideDir(Constants.CACHE_VIDEO_DIR_PATH, localFile)) {
            return
        }
        // DownloadManager will not create missing parent directories for a file URI destination,
        // so the folder tree is created first.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // A file already in the cache is never downloaded again, and in that case a share opens
        // the target app at once.
        if (!localFile.exists()) {
            showToast(getString(R.string.downloading))
            val downloadRequest = DownloadManager.Request(Uri.parse(url))
            // The system notification stays visible while the file downloads and after it
            // finishes.
            downloadRequest.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            downloadRequest.setTitle("示例商家-下载：$name")
            downloadRequest.setDestinationUri(Uri.fromFile(localFile))
            val downloadManager = ContextCompat.getSystemService(requireContext(), DownloadManager::class.java)
            // The returned download id is stored in a static field of DownloadReceiver; it is null
            // if the DownloadManager service is unavailable.
            DownloadReceiver.DOWNLOAD_VIDEO = downloadManager?.enqueue(downloadRequest)
            mShareVideo = share
        } else {
            if (share) {
                // getLaunchIntentForPackage returns null when that package is not installed, and
                // then nothing happens.
                requireActivity().packageManager.getLaunchIntentForPackage("com.tencent.mm")?.let { startActivity(it) }
            } else {
                showToast(getString(R.string.downloaded))
            }
        }
    }

    /**
     * Follows the same steps as downloadVideo but uses the image cache and never starts a share.
     */
    fun downloadPic(name: String?, url: String?) {
        val localFileDir = Constants.CACHE_IMAGE_DIR_PATH + File.separator + mFolder
        val dir = File(localFileDir)
        val localFile = File(localFileDir + File.separator + name)
        if (!isInsideDir(Constants.CACHE_IMAGE_DIR_PATH, localFile)) {
            return
        }
        if (!dir.exists()) {
            dir.mkdirs()
        }
        if (!localFile.exists()) {
            showToast(getString(R.string.downloading))
            val downloadRequest = DownloadManager.Request(Uri.parse(url))
            downloadRequest.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            downloadRequest.setTitle("示例商家-下载：$name")

            downloadRequest.setDestinationInExternalFilesDir(
                requireContext(), Environment.DIRECTORY_PICTURES,
                mFolder + "/" + name
            )
            downloadRequest.setDestinationUri(Uri.fromFile(localFile))
            val downloadManager = ContextCompat.getSystemService(requireContext(), DownloadManager::class.java)
            // The image download id goes to a separate field, so an image and a video download can
            // be tracked at the same time.
            DownloadReceiver.DOWNLOAD_IMAGE = downloadManager?.enqueue(downloadRequest)
        } else {
            showToast(getString(R.string.downloaded))
        }
    }

    /**
     * Always asks the view model for the whole folder by its path; results arrive through the
     * observers set up in observeData.
     */
    private fun getData(pageId: Int? = Constants.START_PAGE_ID) {
        getViewModel().getPropagandaMaterial(mFolder)
    }

    private fun observeData() {
        // These observers use the fragment as lifecycle owner, so they stop when it is destroyed.
        getViewModel().mSuccessStringLD.observe(this, Observer {
            showToast(it)
        })
        getViewModel().mFailStringLD.observe(this, Observer {
            // A failure replaces the list with the empty state, while mErrorLD shows the error
            // state without a toast.
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showEmpty()
            showToast(it)
        })
        getViewModel().mErrorLD.observe(this, Observer {
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout)?.showError()
        })
        getViewModel().materialListLiveData.observe(this, Observer {
            mAdapter?.setData(it)
        })
    }

    private fun registerEventBus() {
        // The non-null assertion throws if the bus has not been created yet.
        mDisposable = BusProvider.bus!!.toFlowable(EventMessage::class.java)
            .subscribe {
                when (it.tag) {
                    // Other event tags are ignored; this one launches the target app only while a
                    // video share is pending.
                    EventKey.DOWNLOAD_VIDEO_MATERIAL_COMPLETE -> {
                        if (mShareVideo) requireActivity().packageManager.getLaunchIntentForPackage("com.tencent.mm")?.let { startActivity(it) }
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

    companion object {
        /**
         * The folder is kept in the arguments, which a recreated screen gets back.
         */
        fun newInstance(folder: String): DownloadMaterialFragment {
            val fragment = DownloadMaterialFragment()
            // The key must match the one read by mFolder.
            fragment.arguments = bundleOf("folder" to folder)
            return fragment
        }
    }
}
