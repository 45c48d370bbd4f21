/*
 * Shows a paged list of download tasks, lets the user delete a task, copy its resource URL or
 * share its file to WeChat. lazyInitView builds the adapter with two row callbacks, wires the
 * recycler's refresh and load-more to getData, and registers the view-model observers; initData
 * defers the first fetch until the main queue is idle. getData records the requested page in
 * mPageId before asking the view model, and the list observer reads it to decide whether to
 * replace or append rows. Sharing reuses a cached file when present, otherwise downloads it into
 * the cache directory first; the download subscription is cancelled in onDestroyView.
 */
package com.fentelor.manage.ui.mine.tool

import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import cn.droidlover.xrecyclerview.RecyclerItemCallback
import cn.droidlover.xrecyclerview.XRecyclerContentLayout
import cn.droidlover.xrecyclerview.XRecyclerView
import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.adapter.mine.tool.DownloadCenterAdapter
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentDownloadCenterBinding
import com.fentelor.manage.model.bean.DownloadTask
import com.fentelor.manage.model.bean.DownloadTaskRequest
import com.fentelor.manage.social.SocialHelper
import com.fentelor.manage.social.entities.ShareEntity
import com.fentelor.manage.social.entities.WXShareEntity
import com.fentelor.manage.utils.copyToClipBoard
import com.fentelor.manage.utils.StorageUtils
import com.fentelor.manage.utils.WxlUtil
import com.fentelor.manage.view.MyDialog
import com.fentelor.manage.vm.mine.tool.DownloadCenterVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.task.Task
import androidx.lifecycle.ViewModelProvider

class DownloadCenterFragment : BaseVMFragment<FragmentDownloadCenterBinding>() {

    companion object {
        fun newInstance() = DownloadCenterFragment()
    }

    private var mAdapter: DownloadCenterAdapter? = null
    private var mFormDialog: MyDialog? = null
    private var mSocialHelper: SocialHelper? = null
    /**
     * Holds only the most recent download subscription, so onDestroyView can cancel a download
     * that is still running.
     */
    private var mDownloadDisposable: Disposable? = null

    private var mXRecyclerView: XRecyclerView? = null

    /**
     * Page last requested; it must be set before the request, because the list observer reads it
     * to choose between setData and addData.
     */
    private var mPageId: Int = Constants.START_PAGE_ID

    // Data binding variable id for the fragment
    override fun getBindingFragment(): Int? {
        return BR.fragment
    }

    // Data binding variable id for the view model
    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): DownloadCenterVM {
        return ViewModelProvider(this).get(DownloadCenterVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_download_center
    }


    override fun lazyInitView(view: View) {
        super.lazyInitView(view)

        view.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        view.findViewById<TextView>(R.id.title).text = "下载中心"

        mSocialHelper = WxlUtil.getInstance().socialHelper()
        // The first callback opens the share/copy dialog for a row; the second sends the task id
        // as a string to the view model, and the removal result returns through
        // deletedTaskIdLiveData.
        mAdapter = DownloadCenterAdapter(context!!,{
            showDownloadDialog(it)
        },{
            this.viewModel.delete(it.id.toString())
        })
        initRecyclerView()

        // Registered after the adapter and recycler exist, since every list observer writes to
        // mAdapter or mXRecyclerView.
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Returning false removes the idle handler after its first run, so the first page is
        // fetched once, not on every idle pass.
        Looper.myQueue().addIdleHandler {
            getData()
            false
        }
    }

    private fun initRecyclerView() {
        mXRecyclerView =
            requireView().findViewById<XRecyclerContentLayout>(R.id.recycler_content_layout).recyclerView
        mXRecyclerView?.useDefLoadMoreView()
        mAdapter?.setRecItemClick(object : RecyclerItemCallback<DownloadTask, DownloadCenterAdapter.ViewHolder>() {
            override fun onItemClick(
                position: Int,
                model: DownloadTask,
                tag: Int,
                holder: DownloadCenterAdapter.ViewHolder
            ) {
                super.onItemClick(position, model, tag, holder)
            }
        })
        mXRecyclerView?.setAdapter(mAdapter)
        mXRecyclerView?.verticalLayoutManager(context)
        // Refresh reloads from START_PAGE_ID, which makes the list observer replace the rows;
        // load-more passes the recycler's page number, which makes it append.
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
     * With no argument it requests the first page, as initData and onRefresh do.
     */
    private fun getData(pageId: Int = Constants.START_PAGE_ID) {
        mPageId = pageId
        viewModel.getDownloadTaskList(
            DownloadTaskRequest(
                current = mPageId
            )
        )
    }

    private fun observeData() {
        viewModel
            .apply {
                mFailStringLD.observe(this@DownloadCenterFragment, Observer {
                    showToast(it)
                })
                mSuccessStringLD.observe(this@DownloadCenterFragment, Observer {
                    showToast(it)
                })
                mErrorLD.observe(this@DownloadCenterFragment, Observer {
                    val xrecyclerContentLayout = requireView().findViewById<XRecyclerContentLayout>(
                        R.id.recycler_content_layout)
                    xrecyclerContentLayout?.showError()
                })
                mListLD.observe(this@DownloadCenterFragment, Observer {
                    // Passes the response's current page and total page count to the recycler's
                    // paging.
                    mXRecyclerView?.setPage(it.current, it.pages)
                    // After a refresh mPageId equals START_PAGE_ID, so the records replace the
                    // list; after onLoadMore(3) it is 3, so they are appended.
                    if (mPageId == Constants.START_PAGE_ID) {
                        mAdapter?.setData(it.records)
                    } else {
                        mAdapter?.addData(it.records)
                    }
                })
                // The id comes back as a string and is matched against each row's integer id; the
                // toast shows even when no row matches, and then nothing is removed.
                deletedTaskIdLiveData.observe(this@DownloadCenterFragment, Observer { taskId ->
                    val data = mAdapter?.dataSource
                    data?:return@Observer
                    showToast("删除成功")
                    val index = data.indexOfFirst {
                        it.id == taskId.toInt()
                    }
                    if (index < 0) return@Observer
                    // Removes only the matching row from the adapter's data source and notifies
                    // that single position, not the whole list.
                    data.removeAt(index)
                    mAdapter?.notifyItemRemoved(index)

                })
            }

    }

    private fun showDownloadDialog(data: DownloadTask) {
        val mContext: Context = requireContext()
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_download_task, null)
        view.findViewById<Button>(R.id.btn_share_wechat).setOnClickListener {
            shareToWechat(data)
        }
        view.findViewById<TextView>(R.id.tv_copy_url).setOnClickListener {
            copyToClipBoard(_mActivity, data.resourceUrl)
            showToast("复制成功")
        }
        // Kept in a field so the share path can dismiss the dialog after a cache hit or after the
        // download ends.
        mFormDialog = MyDialog(mContext, 255)
        mFormDialog!!.setCancelable(true) // 设置点击返回按钮是否可以消失
        mFormDialog!!.setCanceledOnTouchOutside(true) // 设置点击外面是否可以消失
        mFormDialog!!.showDialog(view)
    }

    private fun shareToWechat(data: DownloadTask) {
        val fileDir = Constants.CACHE_PULL_NEW_RECORDS_DIR_PATH
        val fileName = data.fileName
        var filePath = "$fileDir/$fileName"

        // On a cache hit the download is skipped and the file is shared at once; both paths build
        // the same path from fileDir and fileName, so the download below must save under that
        // directory and name.
        if (StorageUtils.isFileCached(fileDir,fileName)){
            mFormDialog?.dismiss()
            performShareToWechat(filePath,fileName)
            return
        }
        // The loading flag is set before the download starts and is cleared in both onError and
        // onComplete, so it never stays on after the download ends.
        getViewModel().setIsLoading(true)
        val task = Task(data.resourceUrl,
            saveName = fileName,
            savePath = fileDir)
        // Progress events are ignored; results are observed on the main thread because the
        // handlers dismiss the dialog, show toasts and update the view model.
        mDownloadDisposable = task.download()
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onNext = {
                },
                onError = {
                    getViewModel().setIsLoading(false)
                    mFormDialog?.dismiss()
                    showToast("下载出错：" + it.message)
                },
                onComplete = {
                    getViewModel().setIsLoading(false)
                    mFormDialog?.dismiss()
                    performShareToWechat(filePath,fileName)
                }
            )

    }

    /**
     * The file name doubles as the share title.
     */
    private fun performShareToWechat(path: String, title: String) {
        val entity = WXShareEntity.Builder()
            .setContentType(WXShareEntity.SHARE_FILE)
            .setFilePath(path)
            .setTitle(title)
            .setShareType(ShareEntity.TYPE_WX)
            .builder()
        mSocialHelper?.share(entity)
    }

    override fun onDestroyView() {
        // Disposed before super so a running download cannot call back into a view that is being
        // destroyed.
        mDownloadDisposable?.dispose()
        super.onDestroyView()
    }

}
