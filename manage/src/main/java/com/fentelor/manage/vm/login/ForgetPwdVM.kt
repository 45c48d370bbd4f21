/*
 * The three steps share request. Each sends one call through XNet's transformer and the scheduler,
 * keeps isLoading true while it runs, and sends the data or the error message to the matching
 * ForgetPwdCallback pair.
 */
package com.fentelor.manage.vm.login

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BasePresenter
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.ChangePwdBean
import com.fentelor.manage.model.bean.VerifyCodeBean
import com.fentelor.manage.vm.cb.login.ForgetPwdCallback
import io.reactivex.Single

/**
 * 忘记密码: an SMS code to the account's phone, the code checked, then the new password.
 */
class ForgetPwdVM : BasePresenter<ForgetPwdCallback>() {

    /**
     * The code request takes the username; verifyCode later takes the phone number as mobile.
     */
    fun getCode(username: String) {
        request(dataManager.httpService.getSMSCode(username),
                { mCallback?.getCodeSuccess(it) }, { mCallback?.getCodeFail(it) })
    }

    fun verifyCode(code: String, mobile: String) {
        request(dataManager.httpService.verifyCode(VerifyCodeBean(code, mobile)),
                { mCallback?.verifyCodeSuccess(it) }, { mCallback?.verifyCodeFail(it) })
    }

    /**
     * The reply's data is dropped; success only reports that the reset went through.
     */
    fun resetPassword(code: String, password: String, username: String) {
        request(dataManager.httpService.resetPassword(ChangePwdBean(code, password, username)),
                { mCallback?.modifyPwdSuccess() }, { mCallback?.modifyPwdFail(it) })
    }

    /**
     * isLoading goes back to false on either outcome, before the callback. A reply with success
     * false counts as a failure with its msg; a network error passes its message, which may be
     * null.
     */
    private fun request(single: Single<BaseModel<String>>, success: (String?) -> Unit, fail: (String?) -> Unit) {
        isLoading = true
        single.compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                    override fun onFail(error: NetError?) {
                        isLoading = false
                        fail(error?.message)
                    }

                    override fun success(t: BaseModel<String>) {
                        isLoading = false
                        if (t.success) success(t.data) else fail(t.msg)
                    }
                })
                .addTo(compositeDisposable)
    }
}
