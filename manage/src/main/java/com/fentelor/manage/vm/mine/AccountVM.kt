/*
 * Loads the user's info, optionally for a posId, and publishes it to mUserInfoLD, with server
 * failures and network errors going to inherited LiveData. The loading flag is raised before the
 * request and lowered in both callbacks, and the subscription joins the composite disposable.
 */
package com.fentelor.manage.vm.mine

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.UserInfoResponseBean
import com.fentelor.manage.vm.CommonVM

class AccountVM : CommonVM()  {

    var mUserInfoLD = MutableLiveData<UserInfoResponseBean>()

    fun getUserInfo( posId: String? = null) {
        setIsLoading(true)
        dataManager.httpService
            .getUserInfo(  posId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(getScheduler())
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<UserInfoResponseBean>>() {
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD?.value = error
                }

                // A failed response posts its msg via toString(); a successful one with null data
                // posts nothing.
                override fun success(t: BaseModel<UserInfoResponseBean>) {
                    setIsLoading(false)
                    if (t.success) t.data?.apply {
                        mUserInfoLD?.value = this
                    }
                    else mFailStringLD?.value = t.msg.toString()
                }
            }).addTo(getCompositeDisposable())
    }
}
