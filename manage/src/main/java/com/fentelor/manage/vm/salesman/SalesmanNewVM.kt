/*
 * Manages salesmen, role types, bound stores and account real-name checks by sending one network
 * request per public method and publishing the outcome through LiveData. Each method sets the
 * loading flag, takes a Single from dataManager.httpService, applies XNet.getSingleTransformer()
 * and performOnBackOutOnMain(scheduler), then subscribes an ApiSubscriber whose disposable goes
 * into compositeDisposable. When a reply arrives, loading is turned off and the success flag
 * decides the route: data or message goes to a LiveData for that method, and a rejected reply's
 * message goes to the shared mFailStringLD. Transport failures go to mErrorLD. Calls need no
 * order, but each completion clears loading even while other requests are still running.
 */
package com.fentelor.manage.vm.salesman

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.BankCardsModel
import com.fentelor.manage.model.bean.AddSalesmanRespondBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.IdRequestBean
import com.fentelor.manage.model.bean.ModSalesmanRequestBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.RoleTypeListResp
import com.fentelor.manage.model.bean.SaleManStoreManageBelong
import com.fentelor.manage.model.bean.SalesManStoreReq
import com.fentelor.manage.model.bean.SalesmanListRequestBean
import com.fentelor.manage.model.bean.SalesmanListResponseBean
import com.fentelor.manage.model.bean.UpdateRealNameReq
import com.fentelor.manage.model.bean.ValidVerificationCodeReq
import com.fentelor.manage.model.bean.WechatChangeAccount
import com.fentelor.manage.vm.CommonVM

/**
 * 业务员系统
 */
class SalesmanNewVM : CommonVM() {
    /**
     * Receives the page object as returned; it is only written when the list request succeeds, so
     * a failed query leaves the previous page in place.
     */
    var mSalesmanListRespLD: MutableLiveData<PageBean<SalesmanListResponseBean>> = MutableLiveData()
    /**
     * Holds null, not an empty object, when the server returns no stores, so observers test for
     * null rather than emptiness.
     */
    var mSalesManBelongStoresRespLD: MutableLiveData<SaleManStoreManageBelong> = MutableLiveData()
    /**
     * Carries the server's message text, not a body, as the sign that an edit succeeded.
     */
    var mModRoleRespLD: MutableLiveData<String> = MutableLiveData()
    var mAddRoleRespLD: MutableLiveData<AddSalesmanRespondBean> = MutableLiveData()
    /**
     * Like mModRoleRespLD, a delete's success is signalled only by the reply message.
     */
    var mDelRoleRespLD: MutableLiveData<String> = MutableLiveData()
    /**
     * May hold null when a successful reply has no body; unlike the store list, an empty body is
     * passed through as is.
     */
    var mSalesManAttachShopperInfoRespLD: MutableLiveData<SaleManStoreManageBelong> = MutableLiveData()
    var mRoleTypeListRespLD: MutableLiveData<RoleTypeListResp> = MutableLiveData()
    /**
     * Gets the reply message once a verification code has been sent; the code itself never reaches
     * this view model.
     */
    var mSendSucLD: MutableLiveData<String> = MutableLiveData()
    /**
     * Gets the reply message once a code is accepted, which is the only success signal for
     * validVerificationCode.
     */
    var mValidSucLD: MutableLiveData<String> = MutableLiveData()

    /**
     * 获取业务员列表
     */
    fun querySalesmanList(bean: SalesmanListRequestBean) {
        // Loading is raised before the request is built, so both callbacks below must lower it on
        // every path or the indicator stays on.
        setIsLoading(true)
        dataManager.httpService.querySalesmanList(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object :
                        ApiSubscriber<BaseModel<PageBean<SalesmanListResponseBean>>>() {
                    // Called for a reply that parsed; t.success separates an accepted request from
                    // one the server rejected.
                    override fun success(t: BaseModel<PageBean<SalesmanListResponseBean>>) {
                        setIsLoading(false)
                        if (t.success) {
                            mSalesmanListRespLD.value=t.data
                        } else {
                            // Rejected replies from every method share this one field, so
                            // observers cannot tell which request produced the message.
                            mFailStringLD.value = t.msg
                        }
                    }

                    // Network or parsing failures arrive here as a NetError rather than as a
                    // message string.
                    override fun onFail(error: NetError) {
                        setIsLoading(false)
                        mErrorLD.value = error
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * 获取绑定门店,无门店时回传null
     */
    fun getStores(bean: SalesManStoreReq) {
        setIsLoading(true)
        dataManager.httpService.getStores(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object :
                        ApiSubscriber<BaseModel<SaleManStoreManageBelong>>() {
                    override fun success(t: BaseModel<SaleManStoreManageBelong>) {
                        setIsLoading(false)
                        if (t.success) {
                            // Both a missing body and a body whose isEmpty() is true give null:
                            // with t.data null the safe call gives null and the elvis gives true,
                            // so null is posted.
                            if (t.data?.isEmpty() ?: true) {
                                mSalesManBelongStoresRespLD.value=null
                            } else {
                                mSalesManBelongStoresRespLD.value=t.data
                            }
                        } else {
                            mFailStringLD.value = t.msg
                        }
                    }

                    override fun onFail(error: NetError) {
                        setIsLoading(false)
                        mErrorLD.value = error
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * 修改业务员
     */
    fun modeSalesMan(bean: ModSalesmanRequestBean) {
        // Sends the edit request and reports success only through the reply message in
        // mModRoleRespLD.
        setIsLoading(true)
        dataManager.httpService.modSalesman(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object :
                        ApiSubscriber<BaseModel<String>>() {
                    override fun success(t: BaseModel<String>) {
                        setIsLoading(false)
                        if (t.success) {
                            // The typed String body is ignored here; t.msg is what observers
                            // receive.
                            mModRoleRespLD.value=t.msg
                        } else {
                            mFailStringLD.value = t.msg
                        }
                    }

                    override fun onFail(error: NetError) {
                        setIsLoading(false)
                        mErrorLD.value = error
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * 增加业务员
     */
    fun addSalesman(bean: ModSalesmanRequestBean) {
        // Uses the same request type as modeSalesMan but a different endpoint, and on success
        // posts the typed body instead of a message.
        setIsLoading(true)
        dataManager.httpService.addSalesman(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object :
                        ApiSubscriber<BaseModel<AddSalesmanRespondBean>>() {
                    override fun success(t: BaseModel<AddSalesmanRespondBean>) {
                        setIsLoading(false)
                        if (t.success) {
                            // t.data is posted even if null, so observers of mAddRoleRespLD should
                            // allow for a null value.
                            mAddRoleRespLD.value=t.data
                        } else {
                            mFailStringLD.value = t.msg
                        }
                    }

                    override fun onFail(error: NetError) {
                        setIsLoading(false)
                        mErrorLD.value = error
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * 删除业务员
     */
    fun delSalesman(bean: IdRequestBean) {
        // Deletes by id only; on success the message goes to mDelRoleRespLD.
        setIsLoading(true)
        dataManager.httpService.delSalesman(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object :
                        ApiSubscriber<BaseModel<String>>() {
                    override fun success(t: BaseModel<String>) {
                        setIsLoading(false)
                        if (t.success) {
                            mDelRoleRespLD.value=t.msg
                        } else {
                            mFailStringLD.value = t.msg
                        }
                    }

                    override fun onFail(error: NetError) {
                        setIsLoading(false)
                        mErrorLD.value = error
                    }
                })
                .addTo(compositeDisposable)
    }


    /**
     *  根据门店id获取服务该门店的助手信息,选择助手操作
     */
    fun getStoresPosAssistantAmount(model: SalesManStoreReq) {
        // Looks up the assistants who serve a store; the store is identified by the request model,
        // which is the same type getStores uses.
        setIsLoading(true)
        dataManager.httpService.getStoresPosAssistantAmount(model)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object :
                        ApiSubscriber<BaseModel<SaleManStoreManageBelong>>() {
                    override fun success(t: BaseModel<SaleManStoreManageBelong>) {
                        setIsLoading(false)
                        if (t.success) {
                            // Only null is checked; an empty SaleManStoreManageBelong is still
                            // posted, unlike in getStores.
                            if (t.data == null) {
                                mSalesManAttachShopperInfoRespLD.value=null
                            } else {
                                mSalesManAttachShopperInfoRespLD.value=t.data
                            }
                        } else {
                            mFailStringLD.value = t.msg
                        }
                    }

                    override fun onFail(error: NetError) {
                        setIsLoading(false)
                        mErrorLD.value = error
                    }
                })
                .addTo(compositeDisposable)
    }


    /**
     * Loads the account-change details and writes them into a LiveData held by BankCardsModel, not
     * into a field of this class, so any observer of that shared field is updated.
     */
    fun getChangeAccount() {
        setIsLoading(true)
        dataManager.httpService.getChangeAccount()
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<WechatChangeAccount>>() {
                    override fun success(t: BaseModel<WechatChangeAccount>) {
                        setIsLoading(false)
                        // Only a successful reply updates the shared BankCardsModel field; a
                        // rejected one leaves its earlier value.
                        if (t.success) {
                            BankCardsModel.wechatChangeAccountLiveData
                                    .setValue(t.data)
                        } else {
                            mFailStringLD.value=t.msg
                        }
                    }

                    override fun onFail(error: NetError) {
                        setIsLoading(false)
                        mErrorLD.value=error
                    }
                })
                .addTo(compositeDisposable)
    }


    //角色类型列表
    fun getMchRoleList() {
        // Fetches role types with no arguments; the result reaches observers only through
        // mRoleTypeListRespLD.
        setIsLoading(true)
        dataManager.httpService.getMchRoleList()
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<RoleTypeListResp>>() {
                    override fun success(t: BaseModel<RoleTypeListResp>) {
                        setIsLoading(false)
                        if (t.success) {
                            // The body is posted as is, including null if the server sent none.
                            mRoleTypeListRespLD.value=t.data

                        } else {
                            mFailStringLD.value=t.msg
                        }
                    }

                    override fun onFail(error: NetError) {
                        setIsLoading(false)
                        mErrorLD.value=error
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode() {
        // Takes no arguments, so the request must work out the recipient from state held
        // elsewhere.
        setIsLoading(true)
        dataManager.httpService.sendVerifyCode()
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                    override fun success(t: BaseModel<String>) {
                        setIsLoading(false)
                        if (t.success) {
                            // The message text, not the body, reports that sending succeeded.
                            mSendSucLD.value=t.msg
                        } else {
                            mFailStringLD.value=t.msg
                        }
                    }

                    override fun onFail(error: NetError) {
                        setIsLoading(false)
                        mErrorLD.value=error
                    }
                })
                .addTo(compositeDisposable)
    }


    /**
     * 实名信息变更
     */
    fun updateRealName(bean: UpdateRealNameReq) {
        // Sends the updated real-name details; the reply has the same type as getChangeAccount's
        // and goes to the same shared field.
        setIsLoading(true)
        dataManager.httpService.updateRealName(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<WechatChangeAccount>>() {
                    override fun success(t: BaseModel<WechatChangeAccount>) {
                        setIsLoading(false)
                        // Because getChangeAccount writes the same BankCardsModel LiveData,
                        // observers cannot tell which call produced a given value.
                        if (t.success) {
                            BankCardsModel.wechatChangeAccountLiveData
                                    .setValue(t.data)
                        } else {
                            mFailStringLD.value=t.msg
                        }
                    }

                    override fun onFail(error: NetError) {
                        setIsLoading(false)
                        mErrorLD.value=error
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * 验证验证码
     */
    fun validVerificationCode(bean: ValidVerificationCodeReq) {
        // The reply is typed as WechatChangeAccount, but only its message is used on success.
        setIsLoading(true)
        dataManager.httpService.validVerificationCode(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<WechatChangeAccount>>() {
                    override fun success(t: BaseModel<WechatChangeAccount>) {
                        setIsLoading(false)
                        if (t.success) {
                            // The parsed body is dropped; only t.msg reaches mValidSucLD, so a
                            // successful reply with an empty message still posts that empty
                            // string.
                            mValidSucLD.value=t.msg
                        } else {
                            mFailStringLD.value=t.msg
                        }
                    }

                    override fun onFail(error: NetError) {
                        // As in every method here, a transport failure clears loading before
                        // posting the error, so observers see both changes.
                        setIsLoading(false)
                        mErrorLD.value=error
                    }
                })
                .addTo(compositeDisposable)
    }

}
