/*
 * Fetches one destruction order's details by id and publishes them on mGetDestructionDetailRespLD,
 * reusing the loading, error and failure LiveData from CommonVM. The request runs through XNet's
 * single transformer and performOnBackOutOnMain, and its disposable joins compositeDisposable.
 * Network errors go to mErrorLD, and a response whose success is not true sends its msg to
 * mFailStringLD. A successful response with null data only clears the loading flag.
 */
package com.fentelor.manage.vm.direct_sale

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.GetDestructionDetailResp
import com.fentelor.manage.vm.CommonVM

class WriteOffVM : CommonVM() {
    //销毁详情
    var  mGetDestructionDetailRespLD = MutableLiveData<GetDestructionDetailResp>()

    /** 通过id获取销毁单详情数据. */
    fun getDestructionById(rqId:String) {
        setIsLoading(true)
        dataManager.httpService.getDestructionById(rqId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<GetDestructionDetailResp>>() {
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<GetDestructionDetailResp>) {
                    setIsLoading(false)
                    when (t.success) {
                        true -> t.data?.let {
                            mGetDestructionDetailRespLD.value =it
                        }
                        else -> mFailStringLD.value = t.msg
                    }
                }
            })
            .addTo(compositeDisposable)
    }

}
