/*
 * Sends agent, salesman, store-manager, invite, POS-review and specialty-store requests through
 * dataManager.httpService and turns each reply into a value on LiveData for the screen to observe.
 * Every method builds its own chain: the service call, XNet.getSingleTransformer(),
 * performOnBackOutOnMain(scheduler), then an ApiSubscriber whose success or onFail callback posts
 * the result. Each subscription goes into compositeDisposable. Results go either to a LiveData for
 * that request or to mSuccessStringLD, mFailStringLD and mErrorLD, which it shares with CommonVM.
 * No call order is required, but every request uses the single isLoading flag, so when two run at
 * once the first one to finish sets it false while the other is still pending.
 */
package com.fentelor.manage.vm.agent

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.ActivateInviteRequest
import com.fentelor.manage.model.bean.AddAgentRespondBean
import com.fentelor.manage.model.bean.AddEditAgentRequestBean
import com.fentelor.manage.model.bean.AddEditSpecialtyStoreReq
import com.fentelor.manage.model.bean.AddSpecialtyStoreResp
import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.model.bean.AgentRequestBean
import com.fentelor.manage.model.bean.AllStoreManagerResponseBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.ReviewPosRequest
import com.fentelor.manage.model.bean.SalesmanRequestBean
import com.fentelor.manage.model.bean.SalesmanRespondBean
import com.fentelor.manage.vm.CommonVM

/**
 * Every request sets isLoading, then clears it in both success and onFail. A server reply with
 * success false goes to mFailStringLD as text. A transport error goes to mErrorLD as a NetError.
 */
open class AgentVM : CommonVM() {

    //    数据列表
    var mGetDataListLD: MutableLiveData<PageBean<AgentBean>> = MutableLiveData()

    //    添加成功
    var mAddAgentLD: MutableLiveData<AddAgentRespondBean> = MutableLiveData()

    //    编辑成功
    var mEditAgentLD: MutableLiveData<String> = MutableLiveData()

    //    业务员列表
    var mQuerySalesmanLD: MutableLiveData<PageBean<SalesmanRespondBean>> = MutableLiveData()


    //        分销员
    var mAllStoreManagerLD: MutableLiveData<List<AllStoreManagerResponseBean>> = MutableLiveData()

    /**
     * Only queryAgentDetail sets this, and it can hold null because that call posts the data
     * without a null check.
     */
    var mGetAgentRetailDetailLD: MutableLiveData<AgentBean> = MutableLiveData()

    /**
     * Only addSpecialtyStore sets this, and only when the reply has non-null data.
     */
    var mAddSpecialtyStoreLD: MutableLiveData<AddSpecialtyStoreResp> = MutableLiveData()
    /**
     * Only editSpecialtyStore sets this, with the reply's data string rather than its message.
     */
    var mEditSpecialtyStoreLD: MutableLiveData<String> = MutableLiveData()


    /**
     * Sends the caller's filter bean as it is. If several calls overlap, for example when paging,
     * each reply replaces mGetDataListLD in the order the replies arrive, so the LiveData holds
     * whichever page came back last.
     */
    fun getAgentList(bean: AgentRequestBean) {
        isLoading = true
        dataManager.httpService.queryAgentList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler).subscribeWith(object : ApiSubscriber<BaseModel<PageBean<AgentBean>>>() {
                override fun success(t: BaseModel<PageBean<AgentBean>>) {
                    isLoading = false
                    if (t.success) {
                        // A successful reply with null data posts nothing, so observers of
                        // mGetDataListLD get no callback for it.
                        t.data?.also {
                            mGetDataListLD.value = it
                        }
                    } else {
                        // The message is posted without the toString() that the invite,
                        // POS-review, detail and specialty calls add, so its value here follows
                        // the type of BaseModel.msg.
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Shares AddEditAgentRequestBean with editAgent. On success, observers receive the
     * AddAgentRespondBean from the reply rather than a message string.
     */
    fun addAgent(beanEdit: AddEditAgentRequestBean) {
        isLoading = true
        dataManager.httpService.addAgent(beanEdit)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler).subscribeWith(object : ApiSubscriber<BaseModel<AddAgentRespondBean>>() {
                override fun success(t: BaseModel<AddAgentRespondBean>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.also {
                            mAddAgentLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Uses the modAgent endpoint. The bean type is the same as for addAgent, so this endpoint is
     * what makes the request an edit.
     */
    fun editAgent(bean: AddEditAgentRequestBean) {
        isLoading = true
        dataManager.httpService.modAgent(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler).subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        // Observers of mEditAgentLD receive the server's message, not the response
                        // data.
                        mEditAgentLD.value = t.msg
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }


    /**
     * Builds the request from UserModel.mchBean each time it is called, so it uses whichever
     * merchant is logged in at that moment. Page 1 with size 9999 asks for the whole list in one
     * page. For example, 120 salesmen all arrive in a single PageBean, and a later page is never
     * requested. The endpoint is queryMerchantList, but the result goes to mQuerySalesmanLD.
     */
    fun querySalesman() {
        // Without a logged-in merchant bean the request is still sent, with an empty storeId.
        val bean = SalesmanRequestBean(
            mchId = UserModel.mchBean?.mchId ?: "",
            page = 1,
            size = 9999,
            roleId = 4
        )
        // The bean is built before isLoading is set, so reading UserModel cannot leave the flag
        // raised.
        isLoading = true
        dataManager.httpService.queryMerchantList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler).subscribeWith(object : ApiSubscriber<BaseModel<PageBean<SalesmanRespondBean>>>() {
                override fun success(t: BaseModel<PageBean<SalesmanRespondBean>>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.also {
                            mQuerySalesmanLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Takes no arguments, and the reply is a plain list rather than a PageBean, so it has no
     * paging fields.
     */
    fun getAllStoreManager() {
        isLoading = true
        dataManager.httpService.getAllStoreManager()
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}
            .subscribeWith(object : ApiSubscriber<BaseModel<List<AllStoreManagerResponseBean>>>() {
                override fun success(t: BaseModel<List<AllStoreManagerResponseBean>>) {
                    isLoading = false
                    // If the reply has success false, mAllStoreManagerLD keeps its previous list,
                    // and the screen learns of the failure only through mFailStringLD.
                    if (t.success) {
                        // Unlike the other list calls, null data is posted as is, so observers of
                        // mAllStoreManagerLD must accept a null list.
                        mAllStoreManagerLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }

    /**
     * On success, the reply's data string is posted, not its message. If data is null, observers
     * of mSuccessStringLD receive null.
     */
    fun activateInviteRetail(bean: ActivateInviteRequest) {
        isLoading = true
        dataManager.httpService.activateInviteRetail(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        // mSuccessStringLD is shared with the delete, accept and reject calls. An
                        // observer cannot tell from the value alone which request succeeded.
                        mSuccessStringLD.value = t.data
                    } else {
                        // toString() also covers a null msg, which turns into the text "null".
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }


    /**
     * The mchId is passed straight to the service with no check, so an empty id is still sent.
     */
    fun delInviteRetail(mchId: String) {
        isLoading = true
        dataManager.httpService.delInviteRetail(mchId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    // A reply with success false does not change mSuccessStringLD, so an observer
                    // can keep seeing the text of an earlier success. Its value alone does not
                    // show that this delete failed.
                    if (t.success) {
                        mSuccessStringLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }


    //    POS审核 通过申请
    fun acceptPosRegister(bean: ReviewPosRequest) {
        // Takes the same ReviewPosRequest as rejectPosRegister. Only the endpoint decides whether
        // the POS registration is approved.
        isLoading = true
        dataManager.httpService.acceptPosRegister(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    // Approving and rejecting both post to mSuccessStringLD, so a screen that
                    // offers both must remember which button it sent.
                    if (t.success) {
                        mSuccessStringLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }

    //    POS审核 驳回申请
    fun rejectPosRegister(bean: ReviewPosRequest) {
        // Apart from calling rejectPosRegister on the service, this is identical to
        // acceptPosRegister.
        isLoading = true
        dataManager.httpService.rejectPosRegister(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mSuccessStringLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }


//    商户详情
    fun queryAgentDetail(mchId: String) {
        // Looks up a single agent by mchId. It posts the same AgentBean type that getAgentList
        // returns in its pages, but to a separate LiveData, so a detail request never replaces the
        // list.
        isLoading = true
        dataManager.httpService.queryAgentDetail(mchId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<AgentBean>>() {
                override fun success(t: BaseModel<AgentBean>) {
                    isLoading = false
                    if (t.success) {
                        // The detail is posted even when data is null, so observers of
                        // mGetAgentRetailDetailLD must handle null.
                        mGetAgentRetailDetailLD.value = t.data
                    } else {
                        // Like the other calls that use toString(), a missing message reaches
                        // mFailStringLD as the text "null".
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }

//    添加特产商户
    fun addSpecialtyStore(bean: AddEditSpecialtyStoreReq){
        // Uses the same request type as editSpecialtyStore. On success, the created store comes
        // back as AddSpecialtyStoreResp.
        isLoading = true
        dataManager.httpService.addSpecialtyStore(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}
            .subscribeWith(object : ApiSubscriber<BaseModel<AddSpecialtyStoreResp>>() {
                override fun success(t: BaseModel<AddSpecialtyStoreResp>) {
                    isLoading = false
                    if (t.success) {
                        // A successful reply without data leaves mAddSpecialtyStoreLD unchanged.
                        t.data?.also {
                            mAddSpecialtyStoreLD.value = it
                        }
                    } else {
                        // A failed add leaves mAddSpecialtyStoreLD with its last value, so
                        // observers see only the text posted to mFailStringLD.
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }
    //    编辑特色商户。
    fun editSpecialtyStore(bean: AddEditSpecialtyStoreReq){
                // Sends the same AddEditSpecialtyStoreReq as addSpecialtyStore, so the
                // editSpecialtyStore endpoint is what tells the server this is an edit.
                isLoading = true
        dataManager.httpService.editSpecialtyStore(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                            // This edit posts the response data, while editAgent posts the
                            // message. Observers of the two LiveData must read different fields.
                            mEditSpecialtyStoreLD.value = t.data
                    } else {
                        // Failures of both specialty-store calls go to the shared mFailStringLD,
                        // which does not say whether the add or the edit failed.
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                // Transport errors from every method reach mErrorLD as the NetError object. Any
                // text for the user has to come from whatever observes it.
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }
            }).addTo(compositeDisposable)
    }

}
