/*
 * Loads paged download tasks and deletes single tasks. Before publishing a page, the list call
 * gives the first record of each calendar day a formatted date, so the screen can show day
 * headers. Deletion publishes the removed id, so the screen can drop that row without reloading.
 * Rejected responses go to mFailStringLD and network errors to mErrorLD, and both calls clear the
 * loading flag when they finish.
 */
package com.fentelor.manage.vm.mine.tool

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.DownloadTask
import com.fentelor.manage.model.bean.DownloadTaskRequest
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.utils.formatDataTime

class DownloadCenterVM : BaseViewModel() {
    //操作成功
    var mSuccessStringLD = MutableLiveData<String>()

    //操作失败
    var mFailStringLD = MutableLiveData<String>()

    //操作错误
    var mErrorLD = MutableLiveData<NetError>()

    //下载任务列表
    var mListLD = MutableLiveData<PageBean<DownloadTask>>()

    /**
     * Receives the id passed to delete, and only after the server reports success.
     */
    val deletedTaskIdLiveData: MutableLiveData<String> = MutableLiveData()

    fun getDownloadTaskList(request: DownloadTaskRequest) {
        setIsLoading(true)
        dataManager.httpService.getDownloadTaskByPage(request)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<DownloadTask>>>() {
                override fun success(t: BaseModel<PageBean<DownloadTask>>) {
                    setIsLoading(false)
                    if (t.success) {
                        // only the first task of each day carries the date header
                        var lastTime: String? = null
                        t.data?.records?.map { item ->
                            val time = formatDataTime(item.createTime, "yyyy/MM/dd")
                            // Grouping compares only with the previous record, so it assumes
                            // records are ordered by createTime. For days A, A, B only the first
                            // and third records get formatTime, but for A, B, A all three do.
                            if (lastTime != time) {
                                item.formatTime = time
                                lastTime = time
                            }
                        }
                        mListLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(t: NetError) {
                    setIsLoading(false)
                    mErrorLD.value = t
                }
            }).addTo(compositeDisposable)
    }

    fun delete(taskId: String) {
        setIsLoading(true)
        dataManager.httpService.deleteDownloadTask(taskId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<Boolean>>() {
                override fun success(t: BaseModel<Boolean>) {
                    setIsLoading(false)
                    if (t.success) {
                        // The id comes from the call argument, and the Boolean payload of the
                        // response is not read.
                        deletedTaskIdLiveData.value = taskId
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(t: NetError) {
                    setIsLoading(false)
                    mErrorLD.value = t
                }
            }).addTo(compositeDisposable)
    }
}
