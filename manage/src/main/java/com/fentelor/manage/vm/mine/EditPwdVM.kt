/*
 * Sends a password change for a screen implementing EditPwdCB. Both passwords go into a
 * ModifyPwdBean, which Gson turns into JSON; AESEncrypt encrypts it with Constants.SECRETKEY and
 * the result is posted as a ModifyPwdEncryptBean. The reply uses the same isLoading, success-flag
 * and handleError routing as the other presenters.
 */
package com.fentelor.manage.vm.mine

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.google.gson.Gson
import com.fentelor.manage.base.BasePresenter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.ModifyPwdBean
import com.fentelor.manage.model.bean.ModifyPwdEncryptBean
import com.fentelor.manage.utils.AESEncrypt
import com.fentelor.manage.vm.cb.mine.EditPwdCB

class EditPwdVM : BasePresenter<EditPwdCB>() {

    var mPerformanceListLiveData = MutableLiveData<List<String>>()

    //  修改密码
    fun modifyPwd(oldPwd: String, newPwd: String) {
        isLoading = true

        val gson = Gson()
        // ModifyPwdBean takes the new password first and the old one second; swapping the
        // arguments would put each password in the other's field.
        val toJson = gson.toJson(ModifyPwdBean(newPwd, oldPwd))
        // Encryption runs on the calling thread before the request is built, so
        // performOnBackOutOnMain does not move it.
        val srcData = AESEncrypt.encrypt(toJson, Constants.SECRETKEY)
        val subscribeWith = dataManager.httpService.modifyPwd(ModifyPwdEncryptBean(srcData))
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    // A rejected change arrives here with success false and goes to modifyFail;
                    // errors reported as NetError go to handleError instead.
                    if (t.success) {
                        mCallback?.modifySuccess(t.msg.toString())
                    } else {
                        mCallback?.modifyFail(t.msg.toString())
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }
            })
        subscribeWith.addTo(compositeDisposable)
    }
}
