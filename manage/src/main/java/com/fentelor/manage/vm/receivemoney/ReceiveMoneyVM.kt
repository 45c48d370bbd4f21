/*
 * Loads goods data by serial, places cashier orders, validates payment codes and fetches order
 * coupons and usable coin counts, each as one network request through dataManager.httpService.
 * Every method follows the same path: it turns loading on and applies XNet's single transformer.
 * It then runs the request through performOnBackOutOnMain with the inherited scheduler. In the
 * ApiSubscriber it turns loading off and either publishes the payload to that method's LiveData or
 * pushes the server message to mFailStringLD. The LiveData fields are the only outputs, and every
 * subscription is collected in compositeDisposable.
 */
package com.fentelor.manage.vm.receivemoney

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.AddCashierOrderReq
import com.fentelor.manage.model.bean.AddCashierOrderResp
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.CheckCodeValidReq
import com.fentelor.manage.model.bean.OrderCouponListResp
import com.fentelor.manage.model.bean.OrderCouponOrCoinReq
import com.fentelor.manage.model.bean.UsableUserCoinResp
import com.fentelor.manage.model.bean.ViewGoodsResp
import com.fentelor.manage.vm.CommonVM

class ReceiveMoneyVM : CommonVM() {

    /**
     * Each of these LiveData fields is written only on a successful response, so a failed request
     * leaves the previous value in place for observers.
     */
    var mViewGoodsLD = MutableLiveData<ViewGoodsResp>()
    var mAddCashierOrderLD = MutableLiveData<AddCashierOrderResp>()
    /**
     * Unlike the other fields, this one can receive null, because checkCodeValid assigns t.data
     * without a null check.
     */
    var mCheckCodeValidLD = MutableLiveData<String>()

    var mOrderCouponListLD = MutableLiveData<OrderCouponListResp>()
    var mUsableUserCoinLD = MutableLiveData<UsableUserCoinResp>()

    /**
     * 获取商品信息
     */
    fun viewGoods(sn: String) {
        // The loading flag is shared by all five methods, so if two requests overlap, the first to
        // finish clears it while the other is still pending.
        setIsLoading(true)

        val observable = dataManager.httpService.viewGoods(sn)
            .compose(XNet.getSingleTransformer())

        // The subscriber sets LiveData.value, which LiveData accepts only on the main thread, so
        // the chain must deliver its results there.
        observable.performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<ViewGoodsResp>>() {
                // In this override a failed request only ends loading; nothing is posted to
                // mFailStringLD and no LiveData changes.
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }

                override fun success(t: BaseModel<ViewGoodsResp>) {
                    setIsLoading(false)
                    // A response whose success flag is set but whose data is null neither updates
                    // mViewGoodsLD nor reports a failure, so the call ends silently.
                    if (t.success) {
                        t.data?.also {
                            mViewGoodsLD.value = it
                        }
                    } else {
                        // toString() always yields a non-null String; if msg is null, the observer
                        // receives the text "null".
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * 收银下单
     */
    fun addCashierOrder(bean: AddCashierOrderReq) {
        setIsLoading(true)

        val observable = dataManager.httpService.addCashierOrder(bean)
            .compose(XNet.getSingleTransformer())

        observable.performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<AddCashierOrderResp>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }

                override fun success(t: BaseModel<AddCashierOrderResp>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.also {
                            mAddCashierOrderLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * 统一支付验证
     */
    fun checkCodeValid(bean: CheckCodeValidReq) {
        setIsLoading(true)

        val observable = dataManager.httpService.checkCodeValid(bean)
            .compose(XNet.getSingleTransformer())

        observable.performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }

                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    if (t.success) {
                        // This skips the null guard used by the other methods, so a successful
                        // response without data still notifies observers, with null.
                        mCheckCodeValidLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * 访问优惠卷列表
     */
    fun getOrderCouponList(bean: OrderCouponOrCoinReq) {
        setIsLoading(true)

        // This takes the same OrderCouponOrCoinReq type as getUsableUserCoin, so one built request
        // object can drive both lookups.
        val observable = dataManager.httpService.getOrderCouponList(bean)
            .compose(XNet.getSingleTransformer())

        observable.performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<OrderCouponListResp>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }

                override fun success(t: BaseModel<OrderCouponListResp>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.also {
                            mOrderCouponListLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * 获取可用金钻数
     */
    fun getUsableUserCoin(bean: OrderCouponOrCoinReq) {
        setIsLoading(true)

        val observable = dataManager.httpService.getUsableUserCoin(bean)
            .compose(XNet.getSingleTransformer())

        observable.performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<UsableUserCoinResp>>() {
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }

                override fun success(t: BaseModel<UsableUserCoinResp>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.also {
                            mUsableUserCoinLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }
}
