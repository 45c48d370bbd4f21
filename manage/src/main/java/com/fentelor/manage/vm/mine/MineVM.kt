/*
 * Backs the mine screen's view model. Each of the four fetch methods requests one resource through
 * dataManager.httpService and subscribes with an ApiSubscriber. Each clears isLoading in both
 * callbacks, sends transport errors to mErrorLD and sends rejected responses (success false) to a
 * failure LiveData. getBankCardList also splits the card list into the shared BankCardsModel
 * LiveData by isPublic() code. Three lazily built MediatorLiveData turn those shared values into 0
 * or 8 codes, and they react to their sources only while they have active observers.
 */
package com.fentelor.manage.vm.mine

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.BankCardsModel
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.PartnerLevelInfoResponse
import com.fentelor.manage.model.bean.SettlementInfoModel
import com.fentelor.manage.vm.CommonVM

class MineVM : CommonVM() {
    // 获取银行卡列表失败
    var mGetBankCardFailLD = MutableLiveData<String>()

    // 添加银行卡按钮的显示状态：个人和对公账户都已设置时隐藏
    private fun getVisibilityAddBankCardBtn(): Int = if (BankCardsModel.personalBankCardLiveData.value != null && BankCardsModel.publicBankCardLiveData.value != null) 8 else 0

    // 是否有新的消息未读
    val hasNewMessage: Boolean
        @JvmName("hasNewMessage") get() = dataManager.newMessageTag ?: false

    /** The red dot of the mine tab reads this. */
    fun getHasNewMessage() = hasNewMessage

    // 获取银行卡列表成功
    var mBankListLD = MutableLiveData<List<BankBean>>()
    // 获取商户或POS类型
    var mUserType = MutableLiveData<String>()

    // 获取合伙人等级信息
    var mPartnerLevelInfoLD = MutableLiveData<PartnerLevelInfoResponse>()

    // 获取结算信息
    var mSettlementInfoLD = MutableLiveData<SettlementInfoModel>()

    /**
     * 获取结算账户银行卡列表
     */
    fun getBankCardList() {
        val bankCardsObservable = dataManager.httpService.getBankCardList().compose(XNet.singleTransformer)
        val disposable = bankCardsObservable.performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(object : ApiSubscriber<BaseModel<List<BankBean>>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error

                }

                override fun success(t: BaseModel<List<BankBean>>) {

                    isLoading = false
                    // Transport failures arrive in onFail, so here the request completed and the
                    // server flag decides. A false flag leaves all BankCardsModel values
                    // untouched.
                    if (t.success) {
                        mBankListLD.value = t.data
                        // Each shared value gets the first card with its code: 0 to the personal
                        // value, 1 to the public value and -1 to wechatReceiveQRLiveData. Null
                        // data or no matching card writes null, which the mediators below treat as
                        // not set and which makes the add button code 0.
                        BankCardsModel.personalBankCardLiveData.value = t.data?.firstOrNull {it.isPublic() == 0}
                        BankCardsModel.publicBankCardLiveData.value = t.data?.firstOrNull {it.isPublic() == 1}
                        BankCardsModel.wechatReceiveQRLiveData.value =t.data?.firstOrNull {it.isPublic() == -1}

                    } else {
                        mGetBankCardFailLD.value = t.msg
                    }
                }

            })
        disposable.addTo(compositeDisposable)

    }

    /**
     * 获取商户或POS类型
     */
    fun getMchOrPosType(){
        val mchOrPosTypeObservable = dataManager.httpService.getMchOrPosType().compose(XNet.singleTransformer)
        val disposable = mchOrPosTypeObservable.performOnBackOutOnMain(scheduler)
                .doAfterSuccess {
                }.subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                    override fun onFail(error: NetError) {
                        isLoading = false
                        mErrorLD.value = error

                    }

                    override fun success(t: BaseModel<String>) {

                        isLoading = false
                        if (t.success) {
                            mUserType.value = t.data
                        } else {
                            // Rejections here go to the shared mFailStringLD, while the card list
                            // uses its own mGetBankCardFailLD.
                            mFailStringLD.value = t.msg
                        }
                    }

                })
        disposable.addTo(compositeDisposable)
    }


    //获取合伙人等级信息
    fun  getPartnerInfo(){
        isLoading = true
        val mPartnerInfoObservable = dataManager.httpService.getPartnerInfo().compose(XNet.singleTransformer)
        val disposable = mPartnerInfoObservable.performOnBackOutOnMain(scheduler)
                .doAfterSuccess {
                }.subscribeWith(object : ApiSubscriber<BaseModel<PartnerLevelInfoResponse>>() {
                    override fun onFail(error: NetError) {
                        isLoading = false
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<PartnerLevelInfoResponse>) {
                        isLoading = false
                        if (t.success) {
                            // A successful response with null data keeps the previous value, so
                            // observers are not notified.
                            t.data?.let { mPartnerLevelInfoLD.value  = it }
                        } else {
                            mFailStringLD.value = t.msg
                        }
                    }

                })
        disposable.addTo(compositeDisposable)
    }

    //根据渠道类型返回结算信息
    fun getSettlementinfoByChannel(channel:Int = 1){
        isLoading = true
        val settlementInfoObservable = dataManager.httpService.getSettlementinfoByChannel(channel).compose(XNet.singleTransformer)
        val disposable = settlementInfoObservable.performOnBackOutOnMain(scheduler)
                .doAfterSuccess {
                }.subscribeWith(object : ApiSubscriber<BaseModel<SettlementInfoModel>>() {
                    override fun onFail(error: NetError) {
                        isLoading = false
                        mErrorLD.value = error
                    }

                    override fun success(t: BaseModel<SettlementInfoModel>) {
                        isLoading = false
                        if (t.success) {
                            mSettlementInfoLD.value =  t.data
                        } else {
                            // toString() turns a null msg into the text "null" rather than posting
                            // null.
                            mFailStringLD.value = t.msg.toString()
                        }
                    }

                })
        disposable.addTo(compositeDisposable)
    }

    /**
     * Both sources call getVisibilityAddBankCardBtn. A change to either card therefore
     * re-evaluates against the current value of both, not just the one that changed.
     */
    val visibilityAddBankCardLiveData: MediatorLiveData<Int> by lazy {
        val data: MediatorLiveData<Int> = MediatorLiveData()
        data.addSource(BankCardsModel.personalBankCardLiveData) {
            data.value = getVisibilityAddBankCardBtn()
        }
        data.addSource(BankCardsModel.publicBankCardLiveData) {
            data.value = getVisibilityAddBankCardBtn()
        }
        data
    }

    /**
     * Emits 0 only for a personal card that is non-null and not BankCardsModel.NOT_SET, otherwise
     * 8. The public and wechat values never affect it.
     */
    val visibilityPersonalBankAccountLiveData: MediatorLiveData<Int> by lazy {
        val data: MediatorLiveData<Int> = MediatorLiveData()
        data.addSource(BankCardsModel.personalBankCardLiveData) {
            data.value = if (it !=null && it != BankCardsModel.NOT_SET) 0 else 8
        }
        data
    }

    /**
     * Applies the same 0 or 8 rule as the personal mediator, but watches only
     * publicBankCardLiveData.
     */
    val visibilityPublicBankAccountLiveData: MediatorLiveData<Int> by lazy {
        val data: MediatorLiveData<Int> = MediatorLiveData()
        data.addSource(BankCardsModel.publicBankCardLiveData) {
            data.value = if (it != null && it != BankCardsModel.NOT_SET) 0 else 8
        }
        data
    }

}
