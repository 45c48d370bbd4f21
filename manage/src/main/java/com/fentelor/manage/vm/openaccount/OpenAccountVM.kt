/*
 * Runs the account-opening requests of the manage screens and publishes each result on a LiveData
 * of its own. Each method sets the shared loading flag, builds a request through
 * dataManager.httpService, applies XNet.getSingleTransformer, switches threads with
 * performOnBackOutOnMain(scheduler) and subscribes with an ApiSubscriber. addTo then registers the
 * subscription in compositeDisposable. A reply with success set posts its data to the method's
 * LiveData, and a reply without it posts its msg text to the inherited mFailStringLD. Both
 * callbacks clear the loading flag, and all requests share that one flag.
 */
package com.fentelor.manage.vm.openaccount

import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.model.bean.AddModOpenAccountDataResp
import com.fentelor.manage.model.bean.BankDictListReq
import com.fentelor.manage.model.bean.BankDictListResp
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.CardInfoResp
import com.fentelor.manage.model.bean.ModYeePayCardReq
import com.fentelor.manage.model.bean.OpenAccountDataResp
import com.fentelor.manage.model.bean.OpenAccountStateResp
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.ValidOpenAccountVerificationCode
import com.fentelor.manage.vm.CommonVM

/**
 * 开户
 */
class OpenAccountVM : CommonVM() {
    /**
     * 开户
     */
    var mOpenAccountLD: MutableLiveData<String> = MutableLiveData()

    /**
     * 获取开户注册信息
     */
    var mOpenAccountDataLD: MutableLiveData<OpenAccountDataResp> = MutableLiveData()

    /**
     * 审核状态
     */
    var mOpenAccountStateLD: MutableLiveData<OpenAccountStateResp> = MutableLiveData()

    /**
     * 开户操作
     */
    var mAddModOpenAccountLD: MutableLiveData<String> = MutableLiveData()

    /**
     * 发送校验码
     */
    var mSendVerificationCodeLD: MutableLiveData<String> = MutableLiveData()

    /**
     * 校验校验码有效性
     */
    var mValidVerificationCodeLD: MutableLiveData<String> = MutableLiveData()

    /**
     * 查询银行字典
     */
    var mBankDictListLD = MutableLiveData<PageBean<BankDictListResp>>()

    /**
     * 关键词
     */
    var keyword = MutableLiveData<String>()

    /**
     * 根据卡号查询卡信息
     */
    var mCardBinLD = MutableLiveData<CardInfoResp>()

    /**
     * 修改易宝结算卡
     */
    var mModYeePayCardLD = MutableLiveData<String>()

    /**
     * 开户
     */
    fun openAccount(channel: Int = 1, code: String) {
        // The flag is raised before the request starts, and both callbacks lower it, so the
        // indicator ends whether the server answers or the network fails.
        setIsLoading(true)
        // Registering the subscription in compositeDisposable lets it be disposed together with
        // every other request this ViewModel holds there.
        addTo(dataManager.httpService.openAccount(channel, code)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    // t.success separates a reply that arrived but reports failure, handled here,
                    // from a transport failure, which goes to onFail.
                    if (t.success) {
                        // This assigns data even when it is null. With success true and data null,
                        // observers of mOpenAccountLD receive null.
                        mOpenAccountLD.value = t.data
                    } else {
                        // Calling toString() also covers a null msg, which gives the text "null"
                        // instead of an exception.
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                // A network failure clears the loading flag and posts the error to
                // mFailStringLD, so the screen gets a message for it. The requests below only
                // clear the loading flag.
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mFailStringLD.value = error.toString()
                }
            }), compositeDisposable)
    }

    /**
     * 获取开户注册信息
     *  channel – 渠道id
     */
    fun getOpenAccountData(channel: Int = 1) {
        // channel defaults to 1, as in the other channel-based requests here.
        setIsLoading(true)
        addTo(dataManager.httpService.getOpenAccountData(channel)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<OpenAccountDataResp>>() {
                override fun success(t: BaseModel<OpenAccountDataResp>) {
                    setIsLoading(false)
                    if (t.success) {
                        // The let guard means a successful reply with null data posts nothing, so
                        // mOpenAccountDataLD keeps its previous value and its observers are not
                        // called.
                        t.data?.let {
                            mOpenAccountDataLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                // Here a network failure only clears the flag, and mFailStringLD gets no message,
                // unlike in openAccount.
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }
            }), compositeDisposable)
    }

    /**
     * 查询开户审核状态
     */
    fun getOpenAccountState(channel: Int = 1) {
        setIsLoading(true)
        // Same pipeline as getOpenAccountData. Only the endpoint and the target LiveData differ.
        addTo(dataManager.httpService.getOpenAccountState(channel)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<OpenAccountStateResp>>() {
                override fun success(t: BaseModel<OpenAccountStateResp>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.let {
                            // Each successful, non-null state replaces the previous one. Calling
                            // this method again to refresh the state notifies observers again even
                            // if the value is equal.
                            mOpenAccountStateLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }
            }), compositeDisposable)
    }

    /**
     * 开户操作
     */
    fun addModOpenAccountData(bean: AddModOpenAccountDataResp) {
        setIsLoading(true)
        // The bean is passed to the service unchanged, so the caller must fill every field the
        // endpoint expects before calling.
        addTo(dataManager.httpService.addModOpenAccountData(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    if (t.success) {
                        // Like openAccount, this posts t.data without a null check, so a
                        // successful reply with no data notifies observers with null.
                        mAddModOpenAccountLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }
            }), compositeDisposable)
    }

    /**
     * 发送校验码
     */
    fun sendOpenAccountVerificationCode(channel: Int = 1) {
        setIsLoading(true)
        // Only the channel is sent. The service decides where the code goes, and the reply text,
        // if any, is posted for the screen.
        addTo(dataManager.httpService.sendOpenAccountVerificationCode(channel)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    if (t.success) {
                        // If data is null on success, nothing is posted, so a screen that waits on
                        // this LiveData sees no change even though the request succeeded.
                        t.data?.let {
                            mSendVerificationCodeLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }
            }), compositeDisposable)
    }

    /**
     * 校验校验码有效性
     */
    fun validOpenAccountVerificationCode(req: ValidOpenAccountVerificationCode) {
        setIsLoading(true)
        // The verification request object goes to the service as built by the caller.
        addTo(dataManager.httpService.validOpenAccountVerificationCode(req)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.let {
                            // The screen learns the code was accepted only when the server returns
                            // success with non-null data. A rejected code arrives as t.success
                            // false and lands in mFailStringLD instead.
                            mValidVerificationCodeLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }
            }), compositeDisposable)
    }

    /**
     * 查询银行字典
     */
    fun getBankDictList(bean: BankDictListReq) {
        setIsLoading(true)
        // The query bean carries whatever filter and paging the caller set.
        addTo(dataManager.httpService.getBankDictList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<BankDictListResp>>>() {
                override fun success(t: BaseModel<PageBean<BankDictListResp>>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.let {
                            // The whole PageBean replaces the previous value, so observers get one
                            // page per reply, and any merging with earlier pages is up to them.
                            mBankDictListLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }
            }), compositeDisposable)
    }

    /**
     * 根据卡号查询卡信息
     */
    fun queryYiBaoCardBin(cardNum: String) {
        setIsLoading(true)
        // The card number is sent as given, with no trimming or length check here.
        addTo(dataManager.httpService.queryYiBaoCardBin(cardNum)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<CardInfoResp>>() {
                override fun success(t: BaseModel<CardInfoResp>) {
                    setIsLoading(false)
                    if (t.success) {
                        t.data?.let {
                            // Each successful lookup overwrites the previous card info. With quick
                            // successive calls, whichever reply arrives last is the value left in
                            // mCardBinLD.
                            mCardBinLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }
            }), compositeDisposable)
    }


    /**
     * 修改易宝卡
     */
    fun modYeePaySettlementCard(bean: ModYeePayCardReq) {
        setIsLoading(true)
        // The request bean is forwarded to the service as is.
        addTo(dataManager.httpService.modYeePaySettlementCard(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    if (t.success) {
                        // t.data is assigned without a null guard, so observers can receive null
                        // after a successful change.
                        mModYeePayCardLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }
            }), compositeDisposable)
    }

    /**
     * 检查
     */
    var mCheckMchInfoLD = MutableLiveData<String>()
    /**
     * Follows the same request pattern, with mCheckMchInfoLD, declared just above, as its result
     * holder. channel defaults to 1.
     */
    fun checkMchRegInfo(channel: Int = 1) {
        setIsLoading(true)
        addTo(dataManager.httpService.checkMchRegInfo(channel)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    if (t.success) {
                        // This posts t.data directly, so a successful check with no data notifies
                        // observers with null.
                        mCheckMchInfoLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }

                // A transport failure here clears only the loading flag, and no message reaches
                // mFailStringLD.
                override fun onFail(error: NetError) {
                    setIsLoading(false)
                }
            }), compositeDisposable)
    }
}
