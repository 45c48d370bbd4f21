/*
 * Drives the order payment and deposit screens by firing one network call per public method and
 * reporting the outcome only through LiveData fields. Each call sets loading on, goes through
 * XNet's single transformer and performOnBackOutOnMain, and is added to compositeDisposable.
 * Loading is switched off in both callbacks, so every finished request clears it. Transport errors
 * go to mErrorLD, while a response whose success flag is false goes to mOrderPayFailLD or
 * mFailStringLD, depending on the method. payOrder, purchasePayOrder and depositPay read mRemark
 * and mTransferPicUrl at call time, so those must be set before the call.
 */
package com.fentelor.manage.vm.abstract1

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.DepositResponseBean
import com.fentelor.manage.model.bean.OrderPayRequestBean
import com.fentelor.manage.model.bean.OrderPayResponseBean
import com.fentelor.manage.model.bean.YeepayPayResultResp
import com.fentelor.manage.vm.CommonVM

class PayOrderVM: CommonVM() {
    /**
     * Written by payOrder, purchasePayOrder, depositPay and paySpareCommission alike, so an
     * observer cannot tell from the value alone which request produced it.
     */
    var mOrderPaySuccessLD = MutableLiveData<OrderPayResponseBean>()

    /**
     * Receives the server message when success is false, but only for payOrder, purchasePayOrder
     * and depositPay; the other requests report through mFailStringLD instead.
     */
    var mOrderPayFailLD = MutableLiveData<String>()

    //订金信息
    var mDepositResponseBean = MutableLiveData<DepositResponseBean>()

    /**
     * Copied into the request bean by three payment methods; an unset value is null and clears the
     * bean's remark.
     */
    var mRemark = MutableLiveData<String>()

    /**
     * Read at call time in the same way as mRemark, so an upload URL set after the payment call is
     * not sent.
     */
    var mTransferPicUrl = MutableLiveData<String>()


    /**
     * 生成订金id
     */
    var mDepositIdLD = MutableLiveData<String>()

    var mSpareCommissionPayAmount = MutableLiveData<String>()

    /*余佣金支付*/
    var mPaySpareCommissionLD = MutableLiveData<OrderPayResponseBean>()

    /*易宝支付返回信息*/
    var mYeepayPayResultLD = MutableLiveData<YeepayPayResultResp>()


    fun payOrder(bean: OrderPayRequestBean){
        setIsLoading(true)
        // These two assignments overwrite whatever the caller already put in the bean, even when
        // the LiveData values are null.
        bean.remark = mRemark.value
        bean.transferPicUrl = mTransferPicUrl.value
        dataManager.httpService.orderPay(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .doAfterSuccess {
                }
                .subscribeWith(object : ApiSubscriber<BaseModel<OrderPayResponseBean>>() {
                    override fun onFail(error: NetError) {
                        setIsLoading(false)
                        mErrorLD.value = error
                    }
                    override fun success(t: BaseModel<OrderPayResponseBean>) {
                        setIsLoading(false)
                        // success is the server's business result, separate from onFail, which
                        // handles transport errors; here t.data is posted even if null, whereas
                        // depositPay skips a null body.
                        if (t.success) {
                            mOrderPaySuccessLD.value = t.data
                        }else{
                            mOrderPayFailLD.value = t.msg
                        }
                    }
                }).addTo(compositeDisposable)
    }


    /**
     * 商品购买订单 支付订金
     */
    fun purchasePayOrder(bean: OrderPayRequestBean,type:Int){
        setIsLoading(true)
        bean.remark = mRemark.value
        bean.transferPicUrl = mTransferPicUrl.value


        // The when expression yields the Single that the rest of the chain subscribes to. Type 1
        // calls directSalebuyoutPay, and any other value calls purchasePayOrder, so type 0, type 2
        // and type -1 behave the same.
        when(type){
            0-> dataManager.httpService.purchasePayOrder(bean)
            1 -> dataManager.httpService.directSalebuyoutPay(bean)
            else -> dataManager.httpService.purchasePayOrder(bean)
        }
                    .compose(XNet.getSingleTransformer())
                    .performOnBackOutOnMain(scheduler)
                    .doAfterSuccess {
                    }
                    .subscribeWith(object : ApiSubscriber<BaseModel<OrderPayResponseBean>>() {
                        override fun onFail(error: NetError) {
                            setIsLoading(false)
                            mErrorLD.value = error
                        }

                        override fun success(t: BaseModel<OrderPayResponseBean>) {
                            setIsLoading(false)
                            if (t.success) {
                                mOrderPaySuccessLD.value = t.data
                            } else {
                                // Kotlin's toString on a nullable value returns the text "null",
                                // so a missing message is posted as that four-letter string rather
                                // than as null, unlike payOrder.
                                mOrderPayFailLD.value = t.msg.toString()
                            }
                        }

                    }).addTo(compositeDisposable)
    }

    //去支付订金
    fun depositPay(bean: OrderPayRequestBean){
        setIsLoading(true)
        bean.remark = mRemark.value
        bean.transferPicUrl = mTransferPicUrl.value
        dataManager.httpService.depositPay(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .doAfterSuccess {
                }
                .subscribeWith(object : ApiSubscriber<BaseModel<OrderPayResponseBean>>() {
                    override fun onFail(error: NetError) {
                        setIsLoading(false)
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<OrderPayResponseBean>) {
                        setIsLoading(false)
                        if (t.success) {
                            // A successful response with no body posts nothing, so observers get
                            // no payment result while loading has already been cleared.
                            t.data?.let {
                                mOrderPaySuccessLD.value = it
                            }
                        }else{
                            mOrderPayFailLD.value = t.msg
                        }
                    }
                }).addTo(compositeDisposable)
    }

    /**
     * 查询订金信息
     */
    fun getDeposit(){
        setIsLoading(true)
        // Takes no parameters; the deposit information is posted to mDepositResponseBean, and a
        // rejected request posts its message to mFailStringLD rather than mOrderPayFailLD.
        dataManager.httpService.getDeposit()
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .subscribeWith(object : ApiSubscriber<BaseModel<DepositResponseBean>>() {
                    override fun onFail(error: NetError) {
                        setIsLoading(false)
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<DepositResponseBean>) {
                        setIsLoading(false)
                        if (t.success) {
                            mDepositResponseBean.value = t.data
                        }else{
                            mFailStringLD.value = t.msg
                        }

                    }
                }).addTo(compositeDisposable)
    }


    /**
     * depositAmount is passed on even when null; the server's String data is posted to
     * mDepositIdLD only when success is true and the data is non-null.
     */
    fun raiseDeposit(depositAmount:Long?){
        setIsLoading(true)

        dataManager.httpService.raiseDeposit(depositAmount)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                // Network failures clear loading and post the error to mErrorLD.
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.let {
                            mDepositIdLD.value = it
                        }
                    }else{
                        // toString here turns a null message into the text "null" before it
                        // reaches mFailStringLD.
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    //支付余佣金
    fun paySpareCommission(bean: OrderPayRequestBean){
        setIsLoading(true)
       // Unlike the other payment methods, this one does not copy mRemark or mTransferPicUrl into
       // the bean, so it sends the bean's fields exactly as the caller set them.
       dataManager.httpService.paySpareCommission(bean)
               .compose(XNet.getSingleTransformer())
               .performOnBackOutOnMain(scheduler)
               .doAfterSuccess {
               }
               .subscribeWith(object : ApiSubscriber<BaseModel<OrderPayResponseBean>>() {
                   override fun onFail(error: NetError) {
                       setIsLoading(false)
                       mErrorLD.value = error
                   }

                   override fun success(t: BaseModel<OrderPayResponseBean>) {
                       setIsLoading(false)
                       if (t.success) {
                           t.data?.let {
                               // This shares mOrderPaySuccessLD with the order payment methods, so
                               // a screen observing both flows receives either result there.
                               mOrderPaySuccessLD.value = it
                           }
                       }else{
                           mFailStringLD.value = t.msg.toString()
                       }
                   }
               }).addTo(compositeDisposable)
    }

    /**
     * orderId may be null and is sent as is. A non-null result lands in mYeepayPayResultLD.
     * Network failures are posted to mErrorLD.
     */
    fun getCashierOrderById(orderId: String?){
        setIsLoading(true)

        dataManager.httpService.getCashierOrderById(orderId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<YeepayPayResultResp>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<YeepayPayResultResp>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.let {
                            mYeepayPayResultLD.value = it
                        }
                    }else{
                        // A rejected lookup reports through mFailStringLD, and a null message
                        // arrives as the text "null".
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }
}
