/*
 * Runs the login screen's work: account, WeChat and SMS-code login, logout, POS and store lookup,
 * restoring a session from local storage, listing and deleting saved accounts, version checks and
 * device token upload. Each network call goes through XNet's single transformer and
 * performOnBackOutOnMain, toggles setIsLoading, and is added to compositeDisposable. Results reach
 * the screen two ways: most methods call mCallback, while getStores, getLoginMobileNum and
 * loginByCode write LiveData fields. Every successful login passes through setToken, which fills
 * UserModel and stores a SavedAccount. Later, setUserModelFromLocal and setPosFromLocal rebuild
 * the session from that saved record by currentUserId.
 */
package com.fentelor.manage.vm.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddToken
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.BusinessUser
import com.fentelor.manage.model.bean.LoginByCodeRequestBean
import com.fentelor.manage.model.bean.LoginByWechatRequestBean
import com.fentelor.manage.model.bean.LoginRequestBean
import com.fentelor.manage.model.bean.LoginRequestEncryptBean
import com.fentelor.manage.model.bean.LoginResponseBean
import com.fentelor.manage.model.bean.Mch
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.model.bean.SaleManStoreManageBelong
import com.fentelor.manage.model.bean.SalesManStoreReq
import com.fentelor.manage.model.bean.SavedAccount
import com.fentelor.manage.model.bean.SwitchAccountBean
import com.fentelor.manage.model.bean.VersionBean
import com.fentelor.manage.social.callback.SocialNetCallback
import com.fentelor.manage.utils.AESEncrypt
import com.fentelor.manage.vm.CommonPresenter
import com.fentelor.manage.vm.cb.login.LoginCallback

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * dataManager, scheduler, compositeDisposable, mCallback and setIsLoading all come from
 * CommonPresenter; getAccessToken overrides the SocialNetCallback member.
 */
class LoginVM : CommonPresenter<LoginCallback>(), SocialNetCallback {
    /**
     * Of the bound fields, name and pwd1 are read only by login(), which trims them and treats a
     * null value as an empty string.
     */
    var name: ObservableField<String> = ObservableField()
    var pwd1: ObservableField<String> = ObservableField()
    var checkbox: ObservableBoolean = ObservableBoolean(false)
    /**
     * These LiveData fields are written only by getStores, getLoginMobileNum and loginByCode,
     * always through .value, so they must be set on the main thread.
     */
    var mSalesManBelongStoresRespLD: MutableLiveData<SaleManStoreManageBelong> = MutableLiveData()
    var mMobileNumLD: MutableLiveData<String> = MutableLiveData()
    /**
     * mFailStringLD and mErrorLD are shared by three requests, so an observer cannot tell from the
     * value alone which request produced it.
     */
    var mFailStringLD: MutableLiveData<String> = MutableLiveData()
    var mErrorLD: MutableLiveData<NetError> = MutableLiveData()
    var mLoginByMobileNumLD: MutableLiveData<LoginResponseBean> = MutableLiveData()

    /**
     * Sends username and password as one AES-encrypted JSON body; on success setToken stores the
     * session before loginSuccess fires.
     */
    fun login() {
        // A field holding "  bob " is sent as "bob"; an unset field is sent as an empty string
        // rather than omitted.
        val s1 = name.get()?.trim() ?: ""
        val s3 = pwd1.get()?.trim() ?: ""
        val loginBean = LoginRequestBean(s1, s3)
        // The request bean is serialized first, and the whole JSON string is then encrypted with
        // Constants.SECRETKEY and wrapped in LoginRequestEncryptBean.
        val json = Gson().toJson(loginBean)
        val s4 = AESEncrypt.encrypt(json, Constants.SECRETKEY)
        val bodyBean = LoginRequestEncryptBean(s4)
        // Every onFail and success path below calls setIsLoading(false), so the loading state
        // always clears once the request ends.
        setIsLoading(true)
        dataManager.httpService.login(bodyBean)
                .compose(XNet.getSingleTransformer())
                .doOnSuccess {
                    // doOnSuccess sees every parsed response, including ones with success false;
                    // then data is usually null and setToken only resets the two Constants flags.
                    setToken(it.data, loginBean.username)
                }
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<LoginResponseBean>>() {

                    // A transport or parse failure goes to handleError with the wrapped exception;
                    // a null error passes null.
                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        mCallback?.handleError(error?.exception)
                    }

                    override fun success(t: BaseModel<LoginResponseBean>) {
                        setIsLoading(false)
                        if (t.success) {
                            // When success is true but data is null, loading clears and no
                            // callback fires, so the screen hears nothing.
                            t.data?.let { mCallback?.loginSuccess(it) }
                        } else {
                            mCallback?.loginFail("${t.msg}")
                        }
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * Exchanges a WeChat authorization code for a session through loginByWechat; it reports
     * through the same callbacks as login().
     */
    override fun getAccessToken(code: String): String? {
        setIsLoading(true)
        dataManager.httpService.loginByWechat(LoginByWechatRequestBean(code))
                .compose(XNet.getSingleTransformer())
                .doOnSuccess {
                    // A fixed label string, not a username, is stored as currentAccount for WeChat
                    // logins.
                    setToken(it.data, "微信登陆")
                }
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<LoginResponseBean>>() {

                    // A network failure clears the loading state and reports the error to the
                    // callback.
                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        mCallback?.handleError(error?.exception)
                    }

                    override fun success(t: BaseModel<LoginResponseBean>) {
                        setIsLoading(false)
                        if (t.success) {
                            t.data?.let { mCallback?.loginSuccess(it) }
                        } else {
                            mCallback?.loginFail("${t.msg}")
                        }
                    }
                })
                .addTo(compositeDisposable)
        // The login result arrives later through mCallback; the return value is null in every
        // case.
        return null
    }

    /**
     * Only a response with success true clears the local session; a failed or rejected logout
     * leaves UserModel and stored login state untouched.
     */
    fun logout() {
        setIsLoading(true)
        dataManager.httpService.logout()
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {

                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        mCallback?.handleError(error?.exception)
                    }

                    override fun success(t: BaseModel<String>) {
                        setIsLoading(false)
                        if (t.success) {
                            mCallback?.logoutSuccess()
                            // logoutSuccess runs before logOutSet, so anything the callback reads
                            // synchronously still sees the old UserModel.
                            logOutSet()
                        } else {
                            mCallback?.logoutFail("${t.msg}")
                        }
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * Fetches the POS terminals for userId and hands the list to getPosIdSuccess; null data with
     * success true triggers no callback.
     */
    fun getPosIds(userId: String) {
        setIsLoading(true)
        dataManager.httpService.getPosIds(userId = userId)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<List<PosBean>>>() {

                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        mCallback?.handleError(error?.exception)
                    }

                    override fun success(t: BaseModel<List<PosBean>>) {
                        setIsLoading(false)
                        if (t.success) {
                            t.data?.let { mCallback?.getPosIdSuccess(it) }
                        } else {
                            mCallback?.getPosIdFail("${t.msg}")
                        }
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * Reports through LiveData instead of mCallback: stores go to mSalesManBelongStoresRespLD, a
     * rejection message to mFailStringLD and a network error to mErrorLD.
     */
    fun getStores(bean: SalesManStoreReq) {
        setIsLoading(true)
        dataManager.httpService.getStores(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<SaleManStoreManageBelong>>() {

                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<SaleManStoreManageBelong>) {
                        setIsLoading(false)
                        if (t.success) {
                            // Null data and an empty result both post null, so observers see the
                            // same value for "no stores" either way.
                            if (t.data?.isEmpty() ?: true) {
                                mSalesManBelongStoresRespLD.value = null
                            } else {
                                mSalesManBelongStoresRespLD.value = t.data
                            }
                        } else {
                            mFailStringLD.value = t.msg
                        }
                    }
                })
                .addTo(compositeDisposable)
    }

    fun getAccount(): String? {
        return dataManager.currentAccount
    }

    /**
     * setToken sets currentPassword to null on every login, so this returns null afterwards unless
     * something else stores it again.
     */
    fun getPwd(): String? {
        return dataManager.currentPassword
    }

    fun getToken(): String? {
        return dataManager.accessToken
    }

    fun getCurrentUserId(): Int {
        return dataManager.currentUserId

    }

    fun setCurrentUserId(userId: Int) {
        dataManager.currentUserId = userId

    }

    fun setCurrentAccount(account: String?) {
        dataManager.currentAccount = account
    }

    /**
     * Records a new session: resets sign-out and receive-money flags, then copies the response
     * into dataManager, UserModel and the SavedAccount table.
     */
    fun setToken(responseBean: LoginResponseBean?, account: String?) {
        // Both flags are updated even when responseBean is null; a null receiveMoneySwitch becomes
        // false.
        Constants.IS_ALREADY_SIGN_OUT = false
        Constants.RECEIVE_MONEY_SWITCH = dataManager.receiveMoneySwitch ?: false
        if (responseBean != null) {
            // roleIdSet arrives at the top level of the response and is copied onto businessUser;
            // a null set becomes an empty list, which getAllSavedAccount later treats as platform
            // admin.
            responseBean.businessUser.roleIdSet = responseBean.roleIdSet ?: listOf()
            dataManager.currentAccount = account
            // The password is cleared on every login; only the account name is kept.
            dataManager.currentPassword = null
            dataManager.currentUserId = responseBean.businessUser.id
            // UserModel is filled before the database writes, so in-memory state is ready even if
            // an insert fails.
            UserModel.initModel(responseBean.authToken, responseBean.businessUser, responseBean.mch)
            dataManager.insertUser(responseBean.businessUser)
            dataManager.insertMch(responseBean.mch)
            // The SavedAccount row links user id, token and mchId; setUserModelFromLocal,
            // setPosFromLocal and getAllSavedAccount read the session back from it.
            dataManager.insertSavedAccount(
                SavedAccount(
                    user_id = responseBean.businessUser.id,
                    token = responseBean.authToken,
                    mchId = responseBean.mch.mchId
                )
            )
        }
    }

    /**
     * Stores the chosen POS in UserModel, in the POS table and as pos_id on the current user's
     * SavedAccount; a null pos changes nothing.
     */
    fun setPos(pos: PosBean?) {
        Observable
                .create<Int> {
                    if (pos != null) {
                        UserModel.posBean = pos
                        dataManager.insertPos(pos)
                        dataManager.updateSavedAccountById(dataManager.currentUserId, pos.id)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /*
    * 完全本地获取
    * */
    fun setUserModelFromLocal1(actionWhenException: (() -> Unit)? = null) {
        // Builds a session from the standalone userId, mchId and accessToken values in
        // dataManager; a null id is looked up as an empty string.
        val flowable1 =
                dataManager.findUserBeanByUserId(userId = dataManager.userId ?: "")
        val flowable2 =
                dataManager.findMchByMchId(mchId = dataManager.mchId ?: "")
        // zip emits only when both lookups emit, so a missing user or merchant yields no session
        // and no success callback.
        val flowable = Flowable.zip(
            flowable1,
            flowable2,
            BiFunction<BusinessUser, Mch, LoginResponseBean> { t1, t2 ->
                LoginResponseBean(dataManager.accessToken ?: "", t1, t1.roleIdSet, t2)
            }
        )
                .doOnNext {
                    // The restored session is copied into a SavedAccount row so the
                    // SavedAccount-based methods can find it.
                    dataManager.insertSavedAccount(
                        SavedAccount(
                            user_id = it.businessUser.id,
                            token = it.authToken,
                            mchId = it.mch.mchId
                        )
                    )
                    UserModel.initModel(it.authToken, it.businessUser, it.mch)
                    // The three standalone values are cleared after use, so a repeated call looks
                    // up empty ids.
                    dataManager.userId = null
                    dataManager.mchId = null
                    dataManager.accessToken = null
                }
        val disposable: Disposable = flowable.performOnBackOutOnMain(scheduler)
                .subscribe({

                    mCallback?.setUserModelSuccess()
                }, {
                    // Any lookup or insert error is logged and, if given, actionWhenException
                    // runs; mCallback is not told.
                    XLog.e("setUserModelFromLocal-1 $it")

                    actionWhenException?.invoke()
                })

        disposable.addTo(compositeDisposable)
    }

    /**
     * Restores UserModel from the SavedAccount of currentUserId, using that row's token and mchId.
     */
    fun setUserModelFromLocal(actionWhenException: (() -> Unit)? = null) {
        val flowable = dataManager.findSavedAccountByUserId(dataManager.currentUserId)
                .flatMap {
                    val flowable1 =
                            dataManager.findUserBeanById(it.user_id)
                    val flowable2 =
                            dataManager.findMchByMchId(mchId = it.mchId ?: "")
                    Flowable.zip(flowable1, flowable2,
                        BiFunction<BusinessUser, Mch, LoginResponseBean> { t1, t2 ->
                            LoginResponseBean(it.token ?: "", t1, t1.roleIdSet, t2)
                        })
                }
                .doOnNext {
                    // UserModel is set before setUserModelSuccess runs, so the callback can read
                    // it.
                    UserModel.initModel(it.authToken, it.businessUser, it.mch)
                }
        val disposable: Disposable = flowable.performOnBackOutOnMain(scheduler)
                .subscribe({
                    mCallback?.setUserModelSuccess()
                }, {
                    XLog.e("setUserModelFromLocal $it")
                    actionWhenException?.invoke()
                })

        disposable.addTo(compositeDisposable)
    }

    /**
     * Decides where to go after restoring a session by looking up the POS whose id is saved on the
     * current SavedAccount.
     */
    fun setPosFromLocal() {
        val flowable = dataManager.findSavedAccountByUserId(dataManager.currentUserId)
                .flatMap {
                    dataManager.findPosById(it.pos_id)
                }
        val disposable = flowable.performOnBackOutOnMain(scheduler)
                .subscribe(
                    {
                        // A POS id of -1 calls jump(false) and clears posBean; any other POS calls
                        // jump(true).
                        if (it?.id == -1) {
                            // jump is invoked before UserModel.posBean changes, so anything it
                            // reads synchronously sees the earlier value.
                            mCallback?.jump(false)
                            UserModel.posBean = null
                        } else {
                            mCallback?.jump(true)
                            // A POS is kept only when its mchId is non-null and equals the
                            // logged-in user's mchId; otherwise posBean keeps its previous value.
                            if (it?.mchId != null && it.mchId == UserModel.userBean?.mchId) {
                                UserModel.posBean = it
                            }
                        }
                    },
                    {
                        // A failed lookup is handled like a -1 POS: jump(false) and no POS.
                        XLog.e("setPosFromLocal$it")
                        mCallback?.jump(false)
                        UserModel.posBean = null
                    })
        disposable.addTo(compositeDisposable)
    }

    /**
     * Collects a SwitchAccountBean for each saved account whose user and merchant can both be
     * found, and reports the list when the stream completes.
     */
    fun getAllSavedAccount() {
        setIsLoading(true)
        // The list is local to this call, so repeated calls do not duplicate entries; flatMap may
        // add entries in a different order from the query.
        val switchAccountBeanList = ArrayList<SwitchAccountBean>()
        val flowable = dataManager.findAllSavedAccount()
                .flatMap<SavedAccount> {
                    Flowable.fromIterable(it)
                }
                .flatMap<LoginResponseBean> {
                    val flowable1 =
                            dataManager.findUserBeanById(it.user_id)
                    val flowable2 =
                            dataManager.findMchByMchId(mchId = it.mchId ?: "")
                    Flowable.zip(flowable1, flowable2,
                        BiFunction<BusinessUser, Mch, LoginResponseBean> { t1, t2 ->
                            LoginResponseBean(it.token ?: "", t1, t1.roleIdSet, t2)
                        })
                }
        val disposable = flowable.performOnBackOutOnMain(scheduler)
                .subscribe({
                    val businessName = it.businessUser.name
                    // An empty roleIdSet falls back to ROLE_PLATFORM_ADMIN, so such an account is
                    // shown by userId.
                    val roleId =
                            it.businessUser.roleIdSet.firstOrNull()
                                    ?: Constants.ROLE_PLATFORM_ADMIN
                    // Platform, agent and retailer admins are shown by userId; every other role is
                    // shown by mobile number.
                    val businessCardNo = if (roleId == Constants.ROLE_PLATFORM_ADMIN || roleId == Constants.ROLE_AGENT_ADMIN || roleId == Constants.ROLE_RETAILER_ADMIN) {
                        it.businessUser.userId
                    } else {
                        it.businessUser.mobile
                    }
                    val mchType = it.mch.mchType
                    val switchAccountBean =
                            SwitchAccountBean(
                                    user_id = it.businessUser.id,
                                    account = businessCardNo,
                                    name = businessName,
                                    mchType = mchType
                            )
                    switchAccountBeanList.add(switchAccountBean)
                },
                        {
                            XLog.e("getAllSavedAccount $it")
                            setIsLoading(false)
                            mCallback?.getSavedAccountFail(it.toString())
                        },
                        {
                            // Success is reported only from onComplete, so it requires the
                            // saved-account query and every per-account zip to complete; an error
                            // ends the stream with getSavedAccountFail.
                            setIsLoading(false)
                            mCallback?.getSavedAccountSuccess(switchAccountBeanList)
                        })
        disposable.addTo(compositeDisposable)
    }

    /**
     * Deletes a saved account on the io scheduler and reports the result on the main thread.
     */
    fun deleteSavedAccountByUserId(userId: Int) {
        setIsLoading(true)
        val disposable = Flowable
                .fromCallable { dataManager.deleteSavedAccountByUserId(userId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            setIsLoading(false)
                            mCallback?.delSavedAccountSuccess()
                        },
                        {
                            XLog.e("getAllSavedAccount $it")
                            setIsLoading(false)
                            mCallback?.delSavedAccountFail(it.toString())
                        })
        disposable.addTo(compositeDisposable)
    }


    /**
     * Clears the in-memory user and marks the stored user as logged out; it is called by logout()
     * only after the server confirms.
     */
    fun logOutSet() {
        UserModel.clear()
        dataManager.setUserAsLoggedOut()
    }

    /*
    * 检测版本更新
    * */
    fun checkVersion(grayscale: Boolean = false) {
        // Asks for version information and passes the list to getVersionSuccess; loading clears on
        // every path.
        setIsLoading(true)
        dataManager.httpService.getVersion(108, 0)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<List<VersionBean>>>() {
                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        // A network failure reports a fixed message rather than the error itself.
                        mCallback?.getVersionFail("检测版本失败")
                    }

                    override fun success(t: BaseModel<List<VersionBean>>) {
                        setIsLoading(false)
                        if (t.success) {
                            t.data?.let {
                                mCallback?.getVersionSuccess(it)
                            }
                        } else {
                            mCallback?.getVersionFail("${t.msg}")
                        }
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * Uploads the device token with no loading indicator and no callback; only a successful
     * response is logged.
     */
    fun addDeviceToken(deviceToken: String) {
        dataManager.httpService.addDeviceToken(AddToken(deviceToken = deviceToken))
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                    override fun success(t: BaseModel<String>) {
                        if (t.success) {
                            XLog.i("向服务器发送Token成功：")
                        }
                    }

                    // Failures are ignored, so a failed upload is not retried or reported here.
                    override fun onFail(error: NetError?) {
                    }

                })
                .addTo(compositeDisposable)
    }

    /**
     * Looks up the login mobile number and posts it to mMobileNumLD, or a rejection message or
     * network error to the other LiveData fields.
     */
    fun getLoginMobileNum(mobile: String) {
        setIsLoading(true)
        dataManager.httpService.getLoginMobileNum(mobile)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .doAfterSuccess {
                }
                .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<String>) {
                        setIsLoading(false)
                        if (t.success) {
                            mMobileNumLD.value = t.data
                        } else {
                            mFailStringLD.value = "${t.msg}"
                        }
                    }

                })
                .addTo(compositeDisposable)
    }

    /**
     * SMS-code login; isHelpingSale picks the sales assistant endpoint, and both endpoints share
     * the processing below.
     */
    fun loginByCode(bean: LoginByCodeRequestBean, isHelpingSale: Boolean = false) {
        setIsLoading(true)
        // Both branches return the same request type, so the if expression can be chained straight
        // into compose.
        if (isHelpingSale) {
            dataManager.httpService.salesAssistantLoginByCode(bean)
        } else {
            dataManager.httpService.loginByCode(bean)
        }
                .compose(XNet.getSingleTransformer())
                .doOnSuccess {
                    // The mobile number from the request is stored as currentAccount; setToken
                    // also runs for rejected responses, where only the flags change.
                    setToken(it.data, bean.mobile)
                }
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<LoginResponseBean>>() {
                    override fun onFail(error: NetError?) {
                        setIsLoading(false)
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<LoginResponseBean>) {
                        setIsLoading(false)
                        if (t.success) {
                            // The whole login response goes to mLoginByMobileNumLD; null data
                            // still posts null.
                            mLoginByMobileNumLD.value = t.data
                        } else {
                            mFailStringLD.value = "${t.msg}"
                        }
                    }
                })
                .addTo(compositeDisposable)
    }
}
