/*
 * Fetches a QR code image link for the serial typed into sn and controls the create and save
 * buttons around it. The sn input drives enableCreateBtn. getQrCode sends the current sn to the
 * HTTP service and, on a successful reply, publishes the link in imgUrl and enables saving.
 * Refusals go to mFailStringLD and transport errors go to mErrorLD.
 */
package com.fentelor.manage.vm.mine.tool

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel

class ProduceQrCodeVM : BaseViewModel() {
    var mSuccessStringLD: MutableLiveData<String> = MutableLiveData()
    var mFailStringLD: MutableLiveData<String> = MutableLiveData()
    var mErrorLD: MutableLiveData<NetError> = MutableLiveData()

    // 二维码 http 图片链接
    val imgUrl: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * The request runs on a background scheduler and its result arrives on the main thread. The
     * subscription is added to compositeDisposable. Loading is switched off on both the success
     * and the fail path.
     */
    fun getQrCode() {
        setIsLoading(true)
        dataManager.httpService
            .getQrCodeBySn(sn.value ?: "")
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    // A reply can arrive without a transport error and still carry success false;
                    // then only the server message is posted, and imgUrl and enableSaveBtn are
                    // left unchanged.
                    if (t.success) {
                        enableSaveBtn.value = true
                        imgUrl.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

            }).addTo(compositeDisposable)
    }

    // sn 输入框
    val sn: MutableLiveData<String> by lazy {
        val liveData = MutableLiveData<String>()
        liveData.value = ""
        liveData
    }

    // 获取二维码按钮
    val enableCreateBtn: MediatorLiveData<Boolean> by lazy {
        val liveData = MediatorLiveData<Boolean>()
        liveData.addSource(sn) {
            // This runs again on every sn change: a 15-character sn gives true, while 14 or 16
            // characters give false.
            liveData.value = it.length == 15
        }
        liveData
    }

    // 保存二维码按钮
    val enableSaveBtn: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    // sn 输入结果提示
    val visibleSnResult: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = View.GONE }
}
