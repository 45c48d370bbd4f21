/*
 * Runs the merchant-side sales assistant requests and publishes each result into a LiveData field
 * that screens observe. Every public method follows the same order: set the loading flag, send one
 * call through dataManager.httpService, pass it through XNet.getSingleTransformer() and
 * performOnBackOutOnMain(scheduler), and clear the flag in whichever callback fires. A success
 * body goes to the method's own field, and a body with success false sends its msg to
 * mFailStringLD. Transport failures reach mErrorLD in only six of the ten methods. dataManager,
 * scheduler, compositeDisposable and the shared error LiveData are inherited from CommonVM rather
 * than declared here.
 */
package com.fentelor.manage.vm.salesassistant

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.AddModCommissionReq
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.CommissionDetailResp
import com.fentelor.manage.model.bean.CommissionSpu
import com.fentelor.manage.model.bean.HelpSaleOrderListReq
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.PageRequestBean2
import com.fentelor.manage.model.bean.RetailOrderDetailResponseBean
import com.fentelor.manage.model.bean.ReviewSalesAssistantReq
import com.fentelor.manage.model.bean.SalesAssistantDetailResp
import com.fentelor.manage.model.bean.SalesAssistantListReq
import com.fentelor.manage.model.bean.SalesAssistantListResp
import com.fentelor.manage.model.bean.SalesAssistantOrderListResp
import com.fentelor.manage.model.bean.SettingCommissionListResp
import com.fentelor.manage.vm.CommonVM

/**
 * Nothing guards against repeated calls. Calling a method twice starts two requests, and whichever
 * success arrives last sets the field.
 */
class SalesAssistantVM : CommonVM() {

    /**
     * These fields are declared var, so replacing one with a new MutableLiveData would leave
     * observers attached to the old instance, which would then get no further values.
     */
    var mSalesAssistantInvitationListLD = MutableLiveData<PageBean<SalesAssistantListResp>>()
    var mSalesAssistantDetailLD = MutableLiveData<SalesAssistantDetailResp>()
    /**
     * This field, mAddModCommissionLD and mDelCommissionLD receive the server's data string as it
     * is, including null, on success. Observers should treat any emission as completion rather
     * than rely on its text.
     */
    var mHelpSaleReviewLD = MutableLiveData<String>()
    var mSalesAssistantOrderListLD = MutableLiveData<PageBean<SalesAssistantOrderListResp>>()
    var mSettingCommissionLD = MutableLiveData<PageBean<SettingCommissionListResp>>()
    var mCommissionDetailLD = MutableLiveData<CommissionDetailResp>()
    /**
     * This is the only result held as a plain List rather than a PageBean, because the SPU call
     * takes no paging request.
     */
    var mCommissionSpuListLD = MutableLiveData<List<CommissionSpu>>()
    var mAddModCommissionLD = MutableLiveData<String>()
    var mDelCommissionLD = MutableLiveData<String>()
    var mOrderDetailLD = MutableLiveData<RetailOrderDetailResponseBean>()

    /**
     * 获取助销员列表
     */
    fun getHelpSaleList(bean: SalesAssistantListReq) {
        // The flag is raised before subscribing so the screen shows loading for the whole round
        // trip. Each callback below lowers it first, whatever the outcome.
        setIsLoading(true)
        dataManager.httpService.getHelpSaleList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object :
                ApiSubscriber<BaseModel<PageBean<SalesAssistantListResp>>>() {
                // A transport failure clears the loading flag and is forwarded to mErrorLD, as in
                // delCommission and getRetailOrderDetail.
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<SalesAssistantListResp>>) {
                    setIsLoading(false)
                    if (t.success) {
                        // When data is null the field is left untouched. Observers get no emission
                        // and keep showing the previous page.
                        t.data?.let {
                            mSalesAssistantInvitationListLD.value = it
                        }
                    } else {
                        // The server's message is shown as text. If msg is nullable and null,
                        // Kotlin's toString on it produces the word "null" rather than an empty
                        // string.
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * 获取助销员详情
     */
    fun getHelpSaleDetail(id: String) {
        setIsLoading(true)
        // The detail is looked up by a String id, whereas commission records in
        // getCommissionDetail and delCommission use Int ids.
        dataManager.httpService.getHelpSaleDetail(id)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object :
                ApiSubscriber<BaseModel<SalesAssistantDetailResp>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<SalesAssistantDetailResp>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.let {
                            mSalesAssistantDetailLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * 商家审核助销员
     */
    fun reviewSalesAssistant(bean: ReviewSalesAssistantReq) {
        setIsLoading(true)
        dataManager.httpService.reviewHelpSale(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object :
                ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    if (t.success) {
                        // The data is assigned without a null check, unlike the list and detail
                        // methods. A success with no body still emits, and it emits null.
                        mHelpSaleReviewLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * 获取助销员订单列表
     */
    fun getHelpSaleOrderList(bean: HelpSaleOrderListReq) {
        setIsLoading(true)
        dataManager.httpService.getHelpSaleOrderList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object :
                ApiSubscriber<BaseModel<PageBean<SalesAssistantOrderListResp>>>() {
                // A transport failure here only lowers the loading flag. Neither mErrorLD nor
                // mFailStringLD is set, so an observer of this view model sees the spinner stop
                // with no message.
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }

                override fun success(t: BaseModel<PageBean<SalesAssistantOrderListResp>>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.let {
                            mSalesAssistantOrderListLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * 获取设置提成列表
     */
    fun getSettingCommissionList(bean: PageRequestBean2) {
        setIsLoading(true)
        // Unlike most methods in this class, the chain has no doAfterSuccess step. Results still
        // flow only through the subscriber callbacks.
        dataManager.httpService.getSettingCommissionList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object :
                ApiSubscriber<BaseModel<PageBean<SettingCommissionListResp>>>() {
                // As in getHelpSaleOrderList, a transport failure is not forwarded to any error
                // LiveData.
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }

                override fun success(t: BaseModel<PageBean<SettingCommissionListResp>>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.let {
                            mSettingCommissionLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * 获取提成详情
     */
    fun getCommissionDetail(id: Int) {
        // A failed request leaves mCommissionDetailLD holding whatever detail was loaded before.
        // An edit screen reused for a second id could therefore briefly show the old record.
        setIsLoading(true)
        dataManager.httpService.getCommissionDetail(id)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object :
                ApiSubscriber<BaseModel<CommissionDetailResp>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }

                override fun success(t: BaseModel<CommissionDetailResp>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.let {
                            mCommissionDetailLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * 增改提成 - spu列表
     */
    fun getCommissionSpuList() {
        setIsLoading(true)
        // The method takes no arguments and loads the full SPU list at once, for choosing products
        // when a commission is added or changed.
        dataManager.httpService.getCommissionSpuList()
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object :
                ApiSubscriber<BaseModel<List<CommissionSpu>>>() {
                // A transport failure only clears the loading flag, so a picker waiting on
                // mCommissionSpuListLD stays empty.
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }

                override fun success(t: BaseModel<List<CommissionSpu>>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.let {
                            mCommissionSpuListLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * 增改提成
     */
    fun addModCommission(bean: AddModCommissionReq) {
        // The same AddModCommissionReq path serves both creating and modifying a commission. Which
        // one happens depends on the request contents, not on this method.
        setIsLoading(true)
        dataManager.httpService.addModCommission(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object :
                ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    if (t.success) {
                        // Success emits t.data even when it is null. Screens that close or refresh
                        // after saving should react to the emission itself.
                        mAddModCommissionLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * 删除提成
     */
    fun delCommission(id: Int) {
        // Deletion is keyed by the same Int id used in getCommissionDetail.
        setIsLoading(true)
        dataManager.httpService.delCommission(id)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object :
                ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    // A transport failure is also forwarded to
                    // mErrorLD.
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    if (t.success) {
                        // Observers of mDelCommissionLD typically reload the commission list. The
                        // list is not refreshed here, so a caller must call
                        // getSettingCommissionList again.
                        mDelCommissionLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * 零售订单详情
     */
    fun getRetailOrderDetail(orderId: String) {
        // This order detail comes from the retail endpoint, though it is requested from the sales
        // assistant screens.
        setIsLoading(true)
        dataManager.httpService.getRetailOrderDetail(orderId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<RetailOrderDetailResponseBean>>() {

                override fun success(t: BaseModel<RetailOrderDetailResponseBean>) {
                    setIsLoading(false)
                    if (t.success) {
                        // A success with null data is posted as null, so observers of
                        // mOrderDetailLD must handle a missing order.
                        mOrderDetailLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()

                    }
                }

                // The callbacks here are declared in the reverse order of the other methods. This
                // has no effect on which one fires.
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }
            })
            .addTo(compositeDisposable)

    }
}
