/*
 * Loads pull-new lists, their review lists and the full POS list, and runs a download validation,
 * each through the HTTP service on the background scheduler with results handled on the main
 * thread. Most outcomes go to the PullNewCB callback from the presenter base, but getAllPosList
 * publishes to LiveData instead. Every request sets isLoading before the call and clears it in
 * each result branch, and each subscription is added to compositeDisposable. visibleDownloadBtn
 * follows whether the last loaded pull-new page reported any rows.
 */
package com.fentelor.manage.vm.home

import android.view.View

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BasePresenter
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.model.bean.PullNewListRequestBean
import com.fentelor.manage.model.bean.PullNewListResponseBean
import com.fentelor.manage.model.bean.PullNewReviewListRequestBean
import com.fentelor.manage.model.bean.PullNewReviewListResponseBean
import com.fentelor.manage.vm.cb.home.PullNewCB

import me.cyvivo.treeview.TreeNode

class PullNewVM : BasePresenter<PullNewCB>() {

    /**
     * Only getAllPosList writes mErrorLD and mFailStringLD; the callback-based requests report
     * failures through mCallback instead.
     */
    var mErrorLD = MutableLiveData<NetError>()
    var mFailStringLD = MutableLiveData<String>()

    val visibleDownloadBtn = MutableLiveData<Int>()
    var mPerformanceListLiveData = MutableLiveData<List<String>>()
    var mGetAllPosListLD = MutableLiveData<List<PosBean>>()
    var mParentTreeNodeLD = MutableLiveData<TreeNode<*>>()//进去插入下级拉新数据

    init {
        // Hidden until a successful list reports a positive total.
        visibleDownloadBtn.value = View.GONE
    }

    fun getPullNewList(bean: PullNewListRequestBean) {
        isLoading = true
        dataManager.getHttpService()
            .getPullNewList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler = scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<PullNewListResponseBean>>>() {
                override fun success(t: BaseModel<PageBean<PullNewListResponseBean>>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            // A null total counts as 0, so a total of 0 or a missing total hides
                            // the button and a total of 3 shows it; a null page leaves the button
                            // unchanged and calls no callback.
                            visibleDownloadBtn.value = if ((t.data?.total ?: 0) > 0) View.VISIBLE else View.GONE
                            mCallback?.getPullNewListSuccess(it)
                        }
                    } else {
                        // If msg is null, toString() yields the text "null" instead of passing
                        // null on.
                        mCallback?.getPullNewListFail(t.msg.toString())
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    // Only the exception is passed, and it is null when error itself is null.
                    mCallback?.handleError(error?.exception)
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Same flow as getPullNewList but for review records, leaving visibleDownloadBtn alone; a
     * successful response with null data calls neither callback.
     */
    fun getPullNewReviewList(bean: PullNewReviewListRequestBean) {
        isLoading = true
        dataManager.getHttpService().getPullNewReviewList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler = scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<PullNewReviewListResponseBean>>>() {
                override fun success(t: BaseModel<PageBean<PullNewReviewListResponseBean>>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            mCallback?.getPullNewReviewListSuccess(it)
                        }
                    } else {
                        mCallback?.getPullNewReviewListFail(t.msg.toString())
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }
            }).addTo(compositeDisposable)
    }

    /**
     * parentTreeNode is not sent to the server; it is held only so the result can be tied back to
     * the node that asked for it.
     */
    fun getAllPosList(parentTreeNode: TreeNode<*>) {
        isLoading = true
        dataManager.getHttpService().getPosList().compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler = scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<List<PosBean>>>() {
                override fun success(t: BaseModel<List<PosBean>>) {
                    isLoading = false
                    if (t.success) {
                        // The parent node is published before the POS list, so an observer
                        // reacting to mGetAllPosListLD already finds the matching node in
                        // mParentTreeNodeLD; null data publishes neither.
                        t.data?.let { data ->
                            mParentTreeNodeLD.value = parentTreeNode
                            mGetAllPosListLD.value = data
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }

    /**
     * The server result is reported through downValidSuccess or downValidFail. Transport errors
     * are reported through downValidFail with their message.
     */
    fun downValidBind(bean: PullNewListRequestBean) {
        isLoading = true
        dataManager.getHttpService().downValidBind(bean).compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler = scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<Any>>() {
                override fun success(t: BaseModel<Any>) {
                    isLoading = false
                    if (t.success) {
                        mCallback?.downValidSuccess()
                    } else {
                        mCallback?.downValidFail(t.msg.toString())
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    // error?.message is null when error is null, so downValidFail can receive null
                    // here, while the server-failure branch always passes a non-null string.
                    mCallback?.downValidFail(error?.message)
                }
            }).addTo(compositeDisposable)
    }

}
