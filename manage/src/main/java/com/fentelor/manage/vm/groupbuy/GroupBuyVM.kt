/*
 * Loads, saves and cancels group-buy deals, and fetches their coupons, joined users and gift
 * coupons through dataManager.httpService, giving each call its own LiveData. Every method follows
 * one path. It raises the loading flag and builds a Single from the HTTP service. It applies
 * XNet.getSingleTransformer() and performOnBackOutOnMain(scheduler), then subscribes with an
 * ApiSubscriber whose disposable joins compositeDisposable. Both callbacks lower the loading flag.
 * A reply with success set feeds the method's LiveData, and any other reply puts its msg text into
 * mFailStringLD, so observers must watch both.
 */
package com.fentelor.manage.vm.groupbuy

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.AddModGroupBuyReq
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.CouponListReq
import com.fentelor.manage.model.bean.CouponResp
import com.fentelor.manage.model.bean.GroupBuyListReq
import com.fentelor.manage.model.bean.GroupBuyResp
import com.fentelor.manage.model.bean.GroupUserReq
import com.fentelor.manage.model.bean.GroupUserResp
import com.fentelor.manage.model.bean.OrderCouponListResp
import com.fentelor.manage.model.bean.OrderCouponOrCoinReq
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.vm.CommonVM

/**
 * dataManager, scheduler, compositeDisposable, setIsLoading and mFailStringLD come from CommonVM.
 * Each field below is a separate channel, so results of different calls never overwrite each
 * other.
 */
class GroupBuyVM : CommonVM() {

    //团购列表
    var mGroupBuyLD = MutableLiveData<PageBean<GroupBuyResp>>()
    //添加或编辑
    var mAddModGroupBuyLD = MutableLiveData<String>()
    //取消团购
    var mCancelGroupBuyLD = MutableLiveData<String>()
    //获取关联抵用券
    var mAssociatedCouponLD = MutableLiveData<PageBean<CouponResp>>()
    //团购详情
    var mGroupBuyDetailLD = MutableLiveData<GroupBuyResp>()
    //获取拼团用户列表
    var mGroupUserLD = MutableLiveData<PageBean<GroupUserResp>>()
    // 团购赠送
    var mOrderCouponListLD = MutableLiveData<OrderCouponListResp>()


    /**
     * 团购列表
     */
    fun groupBuyList(bean: GroupBuyListReq){
        // The flag is raised before the request and cleared in both success and onFail, so every
        // call ends with loading off. Because it is one shared flag, two overlapping requests
        // clear it when the first of them returns.
        setIsLoading(true)
        val single = dataManager.httpService.groupBuyList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }

        // addTo registers the subscription with compositeDisposable, so it is disposed together
        // with the view model's other requests.
        single.subscribeWith(object: ApiSubscriber<BaseModel<PageBean<GroupBuyResp>>>(){
            override fun success(t: BaseModel<PageBean<GroupBuyResp>>) {
                setIsLoading(false)
                if(t.success){
                    // A successful reply with null data leaves mGroupBuyLD untouched, so observers
                    // get no callback rather than a null page.
                    t.data?.let { mGroupBuyLD.value = it }
                }else{
                    // A server-side rejection arrives as a normal reply with success false. Its
                    // message goes to the shared failure LiveData, not to mGroupBuyLD.
                    mFailStringLD.value = t.msg.toString()
                }
            }

            // Failures that ApiSubscriber reports as a NetError land here. Only the loading flag
            // is reset, and neither mGroupBuyLD nor mFailStringLD changes.
            override fun onFail(error: NetError) {
                setIsLoading(false)
            }

        }).addTo(compositeDisposable)
    }

    /**
     * 添加修改团购
     */
    fun addModGroupBuy(bean: AddModGroupBuyReq, isAdd: Boolean){
        setIsLoading(true)
        // isAdd picks the endpoint: true sends bean to addGroupBuy, false to modGroupBuy. Both
        // reply with BaseModel<String>, so one subscriber and one LiveData serve both cases.
        val single = (if(isAdd) dataManager.httpService.addGroupBuy(bean) else dataManager.httpService.modGroupBuy(bean))
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
        single.subscribeWith(object: ApiSubscriber<BaseModel<String>>(){
            override fun success(t: BaseModel<String>) {
                setIsLoading(false)
                if(t.success){
                    // Unlike the list calls, data is assigned without a null check, so a
                    // successful reply with null data still notifies observers, with null.
                    mAddModGroupBuyLD.value = t.data
                }else{
                    mFailStringLD.value = t.msg.toString()
                }
            }

            override fun onFail(error: NetError) {
                setIsLoading(false)
            }

        }).addTo(compositeDisposable)
    }

    /**
     * 取消团购
     */
    fun cancelGroupBuy(id: Int){
        setIsLoading(true)
        // The reply goes to mCancelGroupBuyLD, which is kept apart from mAddModGroupBuyLD so a
        // cancel result is not read as a save result.
        val single = dataManager.httpService.cancelGroupBuy(id)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
        single.subscribeWith(object: ApiSubscriber<BaseModel<String>>(){
            override fun success(t: BaseModel<String>) {
                setIsLoading(false)
                if(t.success){
                    mCancelGroupBuyLD.value = t.data
                }else{
                    mFailStringLD.value = t.msg.toString()
                }
            }

            override fun onFail(error: NetError) {
                setIsLoading(false)
            }

        }).addTo(compositeDisposable)
    }

    /**
     * 获取可用的抵用券
     */
    fun getCouponUsableList(bean: CouponListReq){
        setIsLoading(true)
        val single = dataManager.httpService.getCouponUsableList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
        single.subscribeWith(object: ApiSubscriber<BaseModel<PageBean<CouponResp>>>(){
            override fun success(t: BaseModel<PageBean<CouponResp>>) {
                setIsLoading(false)
                if(t.success){
                    // Usable coupons are published as mAssociatedCouponLD, and a null page is
                    // skipped as in groupBuyList.
                    t.data?.let { mAssociatedCouponLD.value = it }
                }else{
                    mFailStringLD.value = t.msg.toString()
                }
            }

            override fun onFail(error: NetError) {
                setIsLoading(false)
            }

        }).addTo(compositeDisposable)
    }

    /**
     * 获取团购详情
     */
    fun getGroupBuyDetail(id: Int){
        setIsLoading(true)
        // Unlike the other calls, this one yields a single GroupBuyResp rather than a page.
        val single = dataManager.httpService.getGroupBuyDetail(id)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
        single.subscribeWith(object: ApiSubscriber<BaseModel<GroupBuyResp>>(){
            override fun success(t: BaseModel<GroupBuyResp>) {
                setIsLoading(false)
                if(t.success){
                    t.data?.let { mGroupBuyDetailLD.value = it }
                }else{
                    mFailStringLD.value = t.msg.toString()
                }
            }

            override fun onFail(error: NetError) {
                setIsLoading(false)
            }

        }).addTo(compositeDisposable)
    }

    /**
     * 获取拼团用户列表
     */
    fun getGroupUser(bean: GroupUserReq){
        setIsLoading(true)
        val single = dataManager.httpService.getGroupUser(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
        single.subscribeWith(object: ApiSubscriber<BaseModel<PageBean<GroupUserResp>>>(){
            override fun success(t: BaseModel<PageBean<GroupUserResp>>) {
                setIsLoading(false)
                if(t.success){
                    // Each reply replaces the previous PageBean in mGroupUserLD, so combining
                    // several pages is left to the observer.
                    t.data?.let { mGroupUserLD.value = it }
                }else{
                    mFailStringLD.value = t.msg.toString()
                }
            }

            override fun onFail(error: NetError) {
                setIsLoading(false)
            }

        }).addTo(compositeDisposable)
    }

    /**
     * 团购赠送
     */
    fun getOrderCouponList(bean: OrderCouponOrCoinReq){
        setIsLoading(true)
        val single = dataManager.httpService.getOrderCouponList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
        single.subscribeWith(object: ApiSubscriber<BaseModel<OrderCouponListResp>>(){
            override fun success(t: BaseModel<OrderCouponListResp>) {
                setIsLoading(false)
                if(t.success){
                    // The reply is one OrderCouponListResp rather than a PageBean. It reaches
                    // mOrderCouponListLD only when success is set and data is non-null.
                    t.data?.let { mOrderCouponListLD.value = it }
                }else{
                    mFailStringLD.value = t.msg.toString()
                }
            }

            override fun onFail(error: NetError) {
                // Only the loading state ends here. No LiveData in this class is updated on a
                // NetError.
                setIsLoading(false)
            }

        }).addTo(compositeDisposable)
    }


}
