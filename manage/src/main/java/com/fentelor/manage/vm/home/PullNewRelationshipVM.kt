/*
 * Requests one page of PullNewListResponseBean records through getPullNewRelationship and reports
 * the result only through LiveData, never a callback. The request runs on the background scheduler
 * and is observed on the main thread. Success publishes the page, a server-side failure publishes
 * its message, and a transport error publishes the NetError. isLoading is set before the call and
 * cleared in every branch, and the subscription is added to compositeDisposable.
 */
package com.fentelor.manage.vm.home

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.PullNewListRequestBean
import com.fentelor.manage.model.bean.PullNewListResponseBean

class PullNewRelationshipVM : BaseViewModel() {

    var mSuccessStringLD = MutableLiveData<String>()
    var mFailStringLD = MutableLiveData<String>()
    var mErrorLD = MutableLiveData<NetError>()
    val mobile: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    var mPullNewListResponseBean = MutableLiveData<PageBean<PullNewListResponseBean>>()

    fun queryPullNewBindingRelationship(bean: PullNewListRequestBean) {
        isLoading = true
        dataManager.getHttpService()
            .getPullNewRelationship(bean).compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler = scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<PullNewListResponseBean>>>() {
                override fun success(t: BaseModel<PageBean<PullNewListResponseBean>>) {
                    isLoading = false
                    if (t.success) {
                        // t.data is assigned without a null check, so observers must cope with
                        // whatever value the response carried.
                        mPullNewListResponseBean.value = t.data

                    } else {
                        isLoading = false

                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mErrorLD.value = error

                }
            }).addTo(compositeDisposable)


    }

}
