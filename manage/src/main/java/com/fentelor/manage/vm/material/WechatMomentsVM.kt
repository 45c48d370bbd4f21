/*
 * Fetches one page of WeChat Moments material by page id and publishes it, splitting failures into
 * a server message and a network error. The list call raises the loading flag and lowers it in
 * either callback, and its .value setters need those callbacks to run on the main thread.
 * addForwardAmount reports a forward for an item id without touching the loading flag or any
 * LiveData.
 */
package com.fentelor.manage.vm.material

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.WechatMoment
import com.fentelor.manage.model.bean.WechatMomentsMaterialListRequest

class WechatMomentsVM : BaseViewModel() {

    var mSuccessStringLD = MutableLiveData<String>()
    var mFailStringLD = MutableLiveData<String>()
    var mErrorLD = MutableLiveData<NetError>()

    var wechatMomentListLD = MutableLiveData<PageBean<WechatMoment>>()
    /**
     * Only the page id is set on the request; any other fields of WechatMomentsMaterialListRequest
     * keep their defaults.
     */
    fun getWechatMomentList(pageId: Int) {
        setIsLoading(true)
        dataManager.httpService
            .getWechatMomentsMaterialList(WechatMomentsMaterialListRequest(pageId = pageId))
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(getScheduler())
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<WechatMoment>>>() {
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<WechatMoment>>) {
                    setIsLoading(false)
                    if (t.success) {
                        // Data is posted without a null check, so observers may receive a null
                        // page.
                        wechatMomentListLD?.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

            }).addTo(getCompositeDisposable())
    }

    fun addForwardAmount(id: Int) {
        dataManager.httpService
            .addForwardAmount(id)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(getScheduler())
            .subscribeWith(object :ApiSubscriber<BaseModel<Any>>(){
                // Both callbacks are empty, so neither the outcome nor an error reaches the view.
                override fun onFail(error: NetError?) {

                }

                override fun success(t: BaseModel<Any>) {

                }

            }).addTo(getCompositeDisposable())
    }
}
