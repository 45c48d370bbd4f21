/*
 * Looks up detail information for a serial number the user types. The text is kept in sn, and
 * getSnDetailInfo sends its current value to the server. The answer is published to result, a
 * rejected response's text to mFailStringLD and a network error to mErrorLD.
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
import com.fentelor.manage.model.bean.SnDetailInfo

class InputSnVM : BaseViewModel() {
    //操作成功
    var mSuccessStringLD = MutableLiveData<String>()

    //操作失败
    var mFailStringLD = MutableLiveData<String>()

    //操作错误
    var mErrorLD = MutableLiveData<NetError>()

    /**
     * Created on first access with an empty initial value, so it reads as empty rather than null
     * before any input.
     */
    val sn: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = ""
        }
    }

    var result = MutableLiveData<SnDetailInfo>()

    fun getSnDetailInfo() {
        setIsLoading(true)
        // A null value falls back to an empty string and is sent unchecked.
        dataManager.httpService.getSnDetailInfo(sn.value ?: "")
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<SnDetailInfo>>() {
                override fun success(t: BaseModel<SnDetailInfo>) {
                    setIsLoading(false)
                    if (t.success) {
                        // A successful response with null data still posts null, and observers are
                        // notified with it.
                        result.value = t.data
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
