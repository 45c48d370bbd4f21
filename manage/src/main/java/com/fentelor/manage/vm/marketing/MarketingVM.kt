/*
 * A view model that sends marketing and promotion requests through dataManager.httpService and
 * posts each successful payload to its own LiveData field for the screen to observe. Every method
 * follows the same path: set isLoading, apply XNet's single transformer, switch threads with
 * performOnBackOutOnMain(scheduler), then subscribe with an ApiSubscriber. Each subscription is
 * added to compositeDisposable so it is disposed along with the view model. isLoading,
 * mFailStringLD, scheduler, dataManager and compositeDisposable are inherited, so every request
 * shares the same loading flag and failure channel.
 */
package com.fentelor.manage.vm.marketing

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.AddMarketingByTemplateReq
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.EditMarketingReq
import com.fentelor.manage.model.bean.MarketingListReq
import com.fentelor.manage.model.bean.MarketingResp
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.PromotionDetailReq
import com.fentelor.manage.model.bean.PromotionTemplateBean
import com.fentelor.manage.vm.agent.AgentVM

class MarketingVM : AgentVM() {

    /**
     * Holds the latest page of marketing entries. It changes only when a response has success true
     * and non-null data, so a null payload leaves the previous page in place.
     */
    var mMarketingListLD: MutableLiveData<PageBean<MarketingResp>> = MutableLiveData()
    /**
     * Receives the string data returned after a promotion is created from a template. It is posted
     * without a null guard, so observers may see null.
     */
    var mCreatePromotionSuccessLD: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives the string data returned after a promotion edit. Like the create result, it is
     * posted even when null.
     */
    var mModifyPromotionSuccessLD: MutableLiveData<String> = MutableLiveData()
    var mPromotionTemplateListLD: MutableLiveData<List<PromotionTemplateBean>> = MutableLiveData()
    /**
     * Holds the detail of the promotion fetched by getPromotionDetail. It is set only when the
     * response data is non-null.
     */
    var mPromotionDetailLD: MutableLiveData<PromotionDetailReq> = MutableLiveData()


    /**
     * Requests one page of marketing entries. Any paging or filter values travel inside the
     * request bean unchanged.
     */
    fun getMarketingList(bean: MarketingListReq) {
        isLoading = true
        dataManager.httpService.getMarketingList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<MarketingResp>>>() {
                // A transport-level failure only clears the loading flag. No message is posted
                // here, unlike the success-false branch below.
                override fun onFail(error: NetError) {
                    isLoading = false
                }

                override fun success(t: BaseModel<PageBean<MarketingResp>>) {
                    isLoading = false
                    // success false means the server replied but rejected the request, so its
                    // message is routed to the shared failure LiveData instead.
                    if (t.success) {
                        t.data?.apply {
                            mMarketingListLD.value = this
                        }
                    } else {
                        // If msg is null, toString turns it into the literal text "null" rather
                        // than skipping the post.
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Creates a promotion from the template described by the bean. The outcome is reported through
     * mCreatePromotionSuccessLD or mFailStringLD.
     */
    fun createPromotionByTemplate(bean: AddMarketingByTemplateReq) {
        isLoading = true
        dataManager.httpService.createPromotionByTemplate(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        // Uses plain apply rather than ?.apply, so a successful response with null
                        // data still triggers observers.
                        t.data.apply {
                            mCreatePromotionSuccessLD.value = this
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Sends the edited promotion. It mirrors the create flow, but the result goes to
     * mModifyPromotionSuccessLD.
     */
    fun modifyPromotion(bean: EditMarketingReq) {
        isLoading = true
        dataManager.httpService.modifyPromotion(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        t.data.apply {
                            mModifyPromotionSuccessLD.value = this
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }


    /**
     * Loads the full template list with no paging parameters. A null list leaves
     * mPromotionTemplateListLD unchanged.
     */
    fun getAllPromotionTemplate(){
        isLoading = true
        dataManager.httpService.getAllPromotionTemplate()
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<List<PromotionTemplateBean>>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                }

                override fun success(t: BaseModel<List<PromotionTemplateBean>>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.apply {
                            mPromotionTemplateListLD.value = this
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Fetches one promotion by its id. The result is posted to mPromotionDetailLD only when the
     * data is non-null.
     */
    fun getPromotionDetail(promotionId: Long){
        isLoading = true
        dataManager.httpService.getPromotionDetail(promotionId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<PromotionDetailReq>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                }

                override fun success(t: BaseModel<PromotionDetailReq>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.apply {
                            mPromotionDetailLD.value = this
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

}
