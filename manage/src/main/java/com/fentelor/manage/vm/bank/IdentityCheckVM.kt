/*
 * Holds identity-check form input in LiveData and sends it for verification, either as name and
 * identity values or as a password. Both requests toggle isLoading, run off the main thread with
 * results on the main thread, and write outcomes into shared LiveData: authenticationResultLD on a
 * pass, mFailStringLD when the server declines, mErrorLD on transport failure. Input LiveData is
 * read at call time, so the view must fill it before calling. Subscriptions are gathered in
 * compositeDisposable.
 */
package com.fentelor.manage.vm.bank

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.VerifyPassword

class IdentityCheckVM : BaseViewModel() {
    var mSuccessStringLD = MutableLiveData<String>()
    var mFailStringLD = MutableLiveData<String>()
    var mErrorLD = MutableLiveData<NetError>()
    var nameLiveData = MutableLiveData<String>()
    var identityLiveData = MutableLiveData<String>()
    var identityPasswordLiveData = MutableLiveData<String>()
    var authenticationResultLD = MutableLiveData<Boolean>()

    fun verifyIdentity() {
        isLoading = true
        // Trimming writes back into the LiveData, so observers see the trimmed text; a null value
        // stays null and is sent below as an empty string.
        nameLiveData.value = nameLiveData.value?.trim()
        identityLiveData.value = identityLiveData.value?.trim()
        dataManager.httpService.authentication(nameLiveData.value ?: "", identityLiveData.value ?: "")
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<Boolean>>() {
                override fun success(t: BaseModel<Boolean>) {
                    isLoading = false
                    if (t.success) {
                        // data is stored as returned, so this can be false or null even though the
                        // call itself succeeded.
                        authenticationResultLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mErrorLD.value = error
                }
            })
            .addTo(compositeDisposable)
    }

    fun verifyPassword() {
        // No request is sent when no password has been entered
        val password = VerifyPassword(identityPasswordLiveData.value?.trim() ?: return)
        // The early return above fires only for a null value; a blank entry trims to an empty
        // string and is still sent, and isLoading is raised only after that check.
        isLoading = true
        dataManager.httpService.verifyPassword(password)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<Boolean>>() {
                override fun success(t: BaseModel<Boolean>) {
                    isLoading = false
                    if (t.success) {
                        // A pass needs both success and this exact message; a success with any
                        // other msg updates no LiveData, so no observer is notified.
                        if (t.msg.equals("操作成功")) {
                            // t.success is always true in this branch, so this stores true.
                            authenticationResultLD.value = t.success
                        }
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mErrorLD.value = error
                }
            })
            .addTo(compositeDisposable)
    }
}
