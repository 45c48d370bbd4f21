/*
 * Loads the propaganda material list through the shared HTTP service and publishes it via
 * LiveData. The inherited loading flag is raised before the request and lowered in either
 * callback, and the subscription joins the composite disposable.
 */
package com.fentelor.manage.vm.material

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.OssFile
import com.fentelor.manage.vm.CommonVM

class MaterialVM : CommonVM() {
    // 素材美化,短视频素材
    var materialListLiveData = MutableLiveData<List<OssFile?>>()
    /**
     * A null url goes straight to the service; a successful response with null data posts nothing,
     * so the previous list stays.
     */
    fun getPropagandaMaterial(url: String? = null) {
        setIsLoading(true)
        dataManager.httpService
            .getPropagandaMaterial(url)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(getScheduler())
            .subscribeWith(object : ApiSubscriber<BaseModel<List<OssFile?>?>>() {
                // The loading flag is cleared and the error is posted to the shared error LiveData.
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<List<OssFile?>?>) {
                    setIsLoading(false)
                    // The failure text is built with toString(), so a null msg would show as the
                    // text null.
                    if (t.success) t.data?.apply {
                        materialListLiveData?.value = this
                    }
                    else mFailStringLD?.value = t.msg.toString()
                }
            }).addTo(getCompositeDisposable())
    }
}
