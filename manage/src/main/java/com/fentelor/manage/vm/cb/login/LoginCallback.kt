/*
 * Callbacks that report the results of login, version, pos id, logout and saved-account requests,
 * extending CommonCb.
 */
package com.fentelor.manage.vm.cb.login

import com.fentelor.manage.model.bean.LoginResponseBean
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.model.bean.SwitchAccountBean
import com.fentelor.manage.model.bean.VersionBean
import com.fentelor.manage.vm.cb.CommonCb

/**
 * 登录等页面事件回调，含登录及通用请求
 */
interface LoginCallback: CommonCb {

    /**
     * Every member has an empty default body, so an implementer overrides only the results it
     * handles and the rest are ignored.
     */
    fun loginSuccess(data: LoginResponseBean) {}
    fun loginFail(msg: String) {}

    fun getVersionSuccess(beans: List<VersionBean>) {}
    fun getVersionFail(msg: String) {}

    fun getPosIdSuccess(data: List<PosBean>) {}
    fun getPosIdFail(msg: String) {}

    fun logoutSuccess() {}
    fun logoutFail(msg: String) {}

    fun getSavedAccountSuccess(data: List<SwitchAccountBean>) {}
    /**
     * Saved-account failures take a nullable message, unlike the non-null messages of the fail
     * methods above.
     */
    fun getSavedAccountFail(msg: String?) {}
    fun jump(toMain: Boolean) {}

    fun delSavedAccountSuccess() {}
    fun delSavedAccountFail(msg: String?) {}
    fun setUserModelSuccess() {}

}
