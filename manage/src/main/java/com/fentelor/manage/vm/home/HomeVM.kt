/*
 * Loads home-screen figures from dataManager.httpService and publishes each result into a LiveData
 * that observers read. Every request method follows the same chain: it sets isLoading, composes
 * the Single with XNet.getSingleTransformer(), passes it through
 * performOnBackOutOnMain(scheduler), subscribes with an ApiSubscriber and adds the subscription to
 * compositeDisposable. A response with success true writes its data to a LiveData, a false one
 * sends msg to mFailStringLD, and in some methods a NetError goes to mErrorLD. Several requests
 * read posId from the shared UserModel.posBean, so that value should be set before they run.
 */
package com.fentelor.manage.vm.home

import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.model.ProductSetCodeModel
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.ActBannerRequest
import com.fentelor.manage.model.bean.ActBannerResp
import com.fentelor.manage.model.bean.AppNoticeResp
import com.fentelor.manage.model.bean.BalanceResponseBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.DepositResponseBean
import com.fentelor.manage.model.bean.HelpSaleTodayStatisticsResp
import com.fentelor.manage.model.bean.HomeBannerBean
import com.fentelor.manage.model.bean.MchAndGoodsStatResq
import com.fentelor.manage.model.bean.OrderTotalResp
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.model.bean.PosIdRequest
import com.fentelor.manage.model.bean.ProductSetQrCode
import com.fentelor.manage.model.bean.PullNewStatisticResponse
import com.fentelor.manage.vm.CommonVM
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

/**
 * Uses dataManager, scheduler, isLoading, mErrorLD, mFailStringLD and compositeDisposable, none of
 * which are declared in this class.
 */
class HomeVM:CommonVM() {
    /**
     * Written only by getIncomeAndInviteUserAndRetailOrder: false on a NetError, otherwise the
     * combined success flag, so observers learn the outcome even when mBanner1LD is not updated.
     */
    val getStatisticResult by lazy{MutableLiveData<Boolean>()}
    var mPerformanceListLiveData = MutableLiveData<List<String>>()


    val mPosIdLD by lazy { MutableLiveData<List<PosBean>>() }
    /**
     * Holds the combined balance, invite and retail-order figures from
     * getIncomeAndInviteUserAndRetailOrder.
     */
    val mBanner1LD by lazy { MutableLiveData<HomeBannerBean>() }
    /**
     * Filled by getMchAndGoodsStat, which puts merchant and goods counts into the same
     * HomeBannerBean fields used for mBanner1LD, so the field names do not describe this bean's
     * values.
     */
    val mBanner2LD by lazy { MutableLiveData<HomeBannerBean>() }
    val mDepositLD by lazy { MutableLiveData<DepositResponseBean>() }
    val mPartnerConfigLD by lazy { MutableLiveData<Boolean>() }
    val mAppPopUpNoticeListLD by lazy { MutableLiveData<List<String>>() }
    /**
     * Unlike the lazy fields above, these three are created with the object and are set only when
     * the response succeeds and carries non-null data.
     */
    var mTodayHelpSaleStatisticsLD = MutableLiveData<HelpSaleTodayStatisticsResp>()
    var mAppNoticeLD = MutableLiveData<List<AppNoticeResp>>()
    var mActBannerRespLD = MutableLiveData<List<ActBannerResp>>()

    /**
     * Backed by dataManager.newMessageTag rather than local state; a null tag reads as false, and
     * setting the property writes straight through.
     */
    var hasNewMessage: Boolean
        get() = dataManager.newMessageTag?:false
        set(b) {
            dataManager.newMessageTag=b
        }

    /**
     * Fetches the store list and posts it to mPosIdLD; its result is not tied to UserModel.posBean
     * here.
     */
    fun requestMchPosIds() {
        isLoading = true
        dataManager.httpService.queryDirectStoreListOfMch().compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(
                object : ApiSubscriber<BaseModel<List<PosBean>>>() {
                    override fun onFail(error: NetError) {
                        isLoading = false
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<List<PosBean>>) {
                        isLoading = false
                        if(t.success){
                            mPosIdLD.value = t.data
                        }else{
                            mFailStringLD.value=t.msg
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * includeIncome picks between a three-way zip that adds the balance request and a two-way zip
     * without it; either way a single BaseModel<HomeBannerBean> reaches the subscriber.
     */
    fun getIncomeAndInviteUserAndRetailOrder(includeIncome: Boolean = true) {
        isLoading = true
        // A missing posBean or posId is sent as an empty string here and in the retail request,
        // while getBalance below receives the nullable posId unchanged.
        val inviteUser = dataManager.httpService.getPullNewStatistic(PosIdRequest(UserModel.posBean?.posId?:""))
        val retail = dataManager.httpService.getHomeOrderTotal(UserModel.posBean?.posId?:"")
        val singleModle = (if(includeIncome){
            val income = dataManager.httpService.getBalance(UserModel.posBean?.posId)
            // Single.zip emits only after all three requests succeed; if any source errors, the
            // zipped Single errors and onFail runs instead of success.
            Single.zip<BaseModel<BalanceResponseBean>, BaseModel<PullNewStatisticResponse>, BaseModel<OrderTotalResp>, BaseModel<HomeBannerBean>>(
                income,
                inviteUser,
                retail,
                Function3 { t1: BaseModel<BalanceResponseBean>,
                            t2: BaseModel<PullNewStatisticResponse>,
                            t3: BaseModel<OrderTotalResp>
                    ->
                    val status = t1.status.or(t2.status)
                    // The first non-null message wins, so t1's msg is used whenever it is present,
                    // whichever response failed.
                    val msg = t1.msg ?: t2.msg
                    // incomeTotal adds yeepayTotal to moneyTotal with a missing yeepayTotal
                    // treated as 0: moneyTotal 1200 and yeepayTotal null give 1200, but a null
                    // moneyTotal gives null even when yeepayTotal is set.
                    val homeBannerBean = HomeBannerBean(
                        waitWithdraw = t1.data?.waitSettlement
                        ,incomeTotal = t1.data?.moneyTotal?.plus(t1.data?.yeepayTotal ?: 0L)
                        ,userOrder = t3.data?.count
                        ,myUserOrderMoney = t3.data?.amount
                        ,todayInvite = t2.data?.today
                        ,sumInvite = t2.data?.total
                    )
                    // Each response must report success; one false flag makes the whole result a
                    // failure and routes msg to mFailStringLD.
                    val success = t1.success&&t2.success&&t3.success
                    BaseModel(status,msg,homeBannerBean,success)
                })
        }else{
            // Without the balance request, waitWithdraw and incomeTotal are not passed to
            // HomeBannerBean.
            Single.zip<BaseModel<PullNewStatisticResponse>, BaseModel<OrderTotalResp>, BaseModel<HomeBannerBean>>(
                inviteUser,
                retail,
                BiFunction {
                        // Here t1 is the invite result and t2 the retail result, shifted by one
                        // compared with the three-way zip above.
                        t1: BaseModel<PullNewStatisticResponse>,
                        t2: BaseModel<OrderTotalResp>
                    ->
                    val status = t1.status.or(t2.status)
                    val msg = t1.msg ?: t2.msg
                    val homeBannerBean = HomeBannerBean(
                        userOrder = t2.data?.count
                        ,myUserOrderMoney = t2.data?.amount
                        ,todayInvite = t1.data?.today
                        ,sumInvite = t1.data?.total
                    )
                    val success = t1.success&&t2.success
                    BaseModel(status,msg,homeBannerBean,success)
                })
        }).compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(
                object : ApiSubscriber<BaseModel<HomeBannerBean>>() {
                    // A NetError from any zipped request lands here, so observers of
                    // getStatisticResult see false as well as mErrorLD.
                    override fun onFail(error: NetError) {
                        isLoading = false
                        getStatisticResult.value=false
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<HomeBannerBean>) {
                        isLoading = false
                        // Posted before mBanner1LD, so a getStatisticResult observer runs before
                        // the banner data is updated.
                        getStatisticResult.value=t.success
                        if(t.success){
                            mBanner1LD.value = t.data
                        }else{
                            mFailStringLD.value=t.msg
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }


    /**
     * Posts to mBanner2LD; on a NetError it only clears isLoading and posts nothing to mErrorLD.
     */
    fun getMchAndGoodsStat() {
        isLoading = true
        (dataManager.httpService.getMchAndGoodsStat()).compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(
            object : ApiSubscriber<BaseModel<MchAndGoodsStatResq>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                }
                override fun success(t: BaseModel<MchAndGoodsStatResq>) {
                    isLoading = false
                    if(t.success){
                        // A successful response with null data posts nothing.
                        t.data?.run {
                            // Maps each stat into a banner slot, for example purchaseAmount into
                            // waitWithdraw and todayRetailAmount into todayInvite.
                            val homeBannerBean = HomeBannerBean(
                                waitWithdraw = purchaseAmount,
                                incomeTotal = purchaseMoney,
                                todayHeroCodeNum = todayPosAmount,
                                userOrder = todayMchAmount,
                                myUserOrderMoney = mchAmount,
                                sumInvite = retailAmount,
                                activatedRetailNum = posAmount,
                                todayInvite = todayRetailAmount,
                                )
                            mBanner2LD.value = homeBannerBean
                        }
                    }else{
                        // toString() on a null msg yields the text "null", so the fail message is
                        // never null.
                        mFailStringLD.value=t.msg.toString()
                    }
                }
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Fetches deposit details into mDepositLD, with failures reported the same way as
     * requestMchPosIds.
     */
    fun getDeposit() {
        isLoading = true
        dataManager.httpService.getDeposit().compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(
                object : ApiSubscriber<BaseModel<DepositResponseBean>>() {
                    override fun onFail(error: NetError) {
                        isLoading = false
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<DepositResponseBean>) {
                        isLoading = false
                        if(t.success){
                            mDepositLD.value = t.data
                        }else{
                            mFailStringLD.value=t.msg
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * The Boolean in data is posted as is, so a null data value also reaches mPartnerConfigLD.
     */
    fun getPartnerConfig() {
        isLoading = true
        dataManager.httpService.getPartnerConfig().compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(
                object : ApiSubscriber<BaseModel<Boolean>>() {
                    override fun onFail(error: NetError) {
                        isLoading = false
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<Boolean>) {
                        isLoading = false
                        if(t.success){
                            mPartnerConfigLD.value = t.data
                        }else{
                            mFailStringLD.value=t.msg
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Sends the current posId, with a missing one sent as an empty string.
     */
    fun getLatestProductSetQrCode() {
        isLoading = true
        dataManager.httpService.getLatestProductSetQrCode(UserModel.posBean?.posId?:"").compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(
                object : ApiSubscriber<BaseModel<ProductSetQrCode>>() {
                    override fun onFail(error: NetError) {
                        isLoading = false
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<ProductSetQrCode>) {
                        isLoading = false
                        if(t.success){
                            t.data?.run {
                                // Writes into the shared ProductSetCodeModel LiveData rather than
                                // this ViewModel's own fields, so observers outside this screen
                                // also see the id, URL and success count.
                                ProductSetCodeModel.codeIdLiveData.value=this.id
                                ProductSetCodeModel.setQrCodeUrlLiveData.value=this.codeUrl
                                ProductSetCodeModel.successSnCountLiveData.value=successCount
                            }
                        }else{
                            mFailStringLD.value=t.msg
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Takes posId as a parameter instead of reading UserModel.posBean, so the caller picks the
     * store.
     */
    fun appPopUpNoticeList(posId: String) {
        isLoading = true
        dataManager.httpService.appPopUpNoticeList(posId).compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess { }
            .subscribeWith(
                object : ApiSubscriber<BaseModel<List<String>>>() {
                    override fun onFail(error: NetError) {
                        isLoading = false
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<List<String>>) {
                        isLoading = false
                        if(t.success){
                            mAppPopUpNoticeListLD.value = t.data
                        }else{
                            mFailStringLD.value=t.msg
                        }
                    }
                }).addTo(compositeDisposable)
    }

    /**
     * A NetError here only clears isLoading; no error is posted.
     */
    fun getMyTodaySalesUserOrderStat() {
        isLoading = true
        dataManager.httpService.getMyTodaySalesUserOrderStat().compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}.subscribeWith(
                object : ApiSubscriber<BaseModel<HelpSaleTodayStatisticsResp>>() {
                    override fun onFail(error: NetError) {
                        isLoading = false
                    }

                    override fun success(t: BaseModel<HelpSaleTodayStatisticsResp>) {
                        isLoading = false
                        if(t.success){
                            // Null data leaves mTodayHelpSaleStatisticsLD unchanged, so observers
                            // keep the previous statistics.
                            t.data?.run {mTodayHelpSaleStatisticsLD.value = t.data }
                        }else{
                            mFailStringLD.value=t.msg.toString()
                        }
                    }
                }).addTo(compositeDisposable)
    }

    /**
     * Same pattern as getMyTodaySalesUserOrderStat: a NetError is not reported, and only non-null
     * data replaces mAppNoticeLD.
     */
    fun getAppNotice() {
        isLoading = true
        dataManager.httpService.getAppNotice().compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}.subscribeWith(
                object : ApiSubscriber<BaseModel<List<AppNoticeResp>>>() {
                    override fun onFail(error: NetError) {
                        isLoading = false
                    }

                    override fun success(t: BaseModel<List<AppNoticeResp>>) {
                        isLoading = false
                        if(t.success){
                            t.data?.run {mAppNoticeLD.value = t.data }

                        }else{
                            mFailStringLD.value=t.msg.toString()
                        }
                    }
                }).addTo(compositeDisposable)
    }

    /**
     * The request bean is passed through unchanged; a NetError only clears isLoading.
     */
    fun getCouponBanner(bean: ActBannerRequest) {
        isLoading = true
        dataManager.httpService.getCouponBanner(bean).compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}.subscribeWith(
                object : ApiSubscriber<BaseModel<List<ActBannerResp>>>() {
                    override fun onFail(error: NetError) {
                        isLoading = false
                    }
                    override fun success(t: BaseModel<List<ActBannerResp>>) {
                        isLoading = false
                        if(t.success){
                            // A null list leaves the earlier banners in mActBannerRespLD, while an
                            // empty list replaces them.
                            t.data?.run {mActBannerRespLD.value = t.data }
                        }else{
                            mFailStringLD.value=t.msg.toString()
                        }
                    }
                }).addTo(compositeDisposable)
    }
}
