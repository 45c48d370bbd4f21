/*
 * Fetches notification messages, both a paged list and a single message's detail. Each method sets
 * the inherited loading flag and calls the HTTP service. A successful response that carries data
 * publishes it to that method's own LiveData, and a response marked unsuccessful sends its message
 * to the inherited failure LiveData. The two methods keep no state between calls, so they can be
 * called in any order.
 */
package com.fentelor.manage.vm.mine

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.MessageBean
import com.fentelor.manage.model.bean.MessageListRequestBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.vm.CommonVM

class MessageVM : CommonVM() {

    //消息列表
    var mMessageListLD = MutableLiveData<PageBean<MessageBean>>()
    //消息详情
    var mMessageDetailLD = MutableLiveData<MessageBean>()


    /**
     * 消息列表
     */
    fun queryNoticeMessageList(pageId: Int) {
        setIsLoading(true)
        // The page number goes in as pageNo. The list LiveData holds only the latest page, so any
        // appending of pages is up to the observer.
        dataManager.httpService.queryNoticeMessageList(MessageListRequestBean(pageNo = pageId))
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<MessageBean>>>() {
                    override fun success(t: BaseModel<PageBean<MessageBean>>) {
                        setIsLoading(false)
                        if (t.success) {
                            // A successful response with null data leaves the LiveData untouched,
                            // and observers are not notified.
                            t.data?.let { mMessageListLD.value = it }
                        } else {
                            // toString turns a null msg into the text "null".
                            mFailStringLD.value = t.msg.toString()
                        }
                    }

                    // On a network failure only the loading flag is cleared, and no LiveData
                    // receives the error.
                    override fun onFail(t: NetError) {
                        setIsLoading(false)
                    }
                }).addTo(compositeDisposable)
    }

    /**
     * 消息详情
     */
    fun getNoticeMessageDetail(id: String) {
        setIsLoading(true)
        dataManager.httpService.getNoticeMessageDetail(id)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<MessageBean>>() {
                    override fun success(t: BaseModel<MessageBean>) {
                        setIsLoading(false)
                        if (t.success) {
                            t.data?.let { mMessageDetailLD.value = it }
                        } else {
                            mFailStringLD.value = t.msg.toString()
                        }
                    }

                    override fun onFail(t: NetError) {
                        setIsLoading(false)
                    }
                }).addTo(compositeDisposable)
    }

}
