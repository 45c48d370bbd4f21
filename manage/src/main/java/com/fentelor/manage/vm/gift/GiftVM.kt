/*
 * Runs three gift-related requests against dataManager.httpService, a list, a review list and a
 * review submission, and each publishes its result to its own LiveData. Every method follows the
 * same sequence: set isLoading, apply XNet.getSingleTransformer and performOnBackOutOnMain,
 * subscribe, and add the subscription to compositeDisposable. The callbacks clear isLoading, then
 * send the data on success, the response msg to mFailStringLD when success is false, and a
 * NetError to mErrorLD; those last two fields are inherited rather than declared here.
 */
package com.fentelor.manage.vm.gift

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.GiftListRequestBean
import com.fentelor.manage.model.bean.GiftListResponseBean
import com.fentelor.manage.model.bean.GiftReviewListRequestBean
import com.fentelor.manage.model.bean.GiftReviewListResponseBean
import com.fentelor.manage.model.bean.GiftReviewRequestBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.vm.CommonVM

class GiftVM : CommonVM() {
    /**
     * Holds the latest page from getGiftList, and each successful call replaces it rather than
     * appending to it.
     */
    var mGiftListLD: MutableLiveData<PageBean<GiftListResponseBean>> = MutableLiveData()
    var mGiftReviewListLD: MutableLiveData<PageBean<GiftReviewListResponseBean>> =
        MutableLiveData()
    var mGiftReviewLD: MutableLiveData<String> = MutableLiveData()

    fun getGiftList(bean: GiftListRequestBean) {
        // isLoading is set before the call and cleared in both callbacks, so a failed request does
        // not leave it at true.
        isLoading = true
        dataManager.httpService.getToGiftList(bean)
            .compose(
                XNet.getSingleTransformer()
            )
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<GiftListResponseBean>>?>() {
                override fun success(t: BaseModel<PageBean<GiftListResponseBean>>) {
                    isLoading = false
                    if (t.success) {
                        // Assigns t.data even when it is null, whereas giftReviewList skips a null
                        // value.
                        mGiftListLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                // Gives mErrorLD the NetError as received, which may be null.
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mErrorLD.value = error
                }
            })
            .addTo(compositeDisposable)
    }

    fun giftReviewList(bean: GiftReviewListRequestBean) {
        isLoading = true
        dataManager.httpService.giftReviewList(bean)
            .compose(
                XNet.getSingleTransformer()
            )
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object :
                ApiSubscriber<BaseModel<PageBean<GiftReviewListResponseBean>>?>() {
                override fun success(t: BaseModel<PageBean<GiftReviewListResponseBean>>) {
                    isLoading = false
                    if (t.success) {
                        // The also block runs only when data is non-null, so a successful response
                        // without data leaves the previous page in mGiftReviewListLD.
                        t.data?.also {
                            mGiftReviewListLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mErrorLD.value = error
                }
            })
            .addTo(compositeDisposable)
    }

    fun giftReview(bean: GiftReviewRequestBean) {
        isLoading = true
        dataManager.httpService.giftReview(bean)
            .compose(
                XNet.getSingleTransformer()
            )
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>?>() {
                // A successful response here carries only a String, which goes unchanged to
                // mGiftReviewLD for observers.
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mGiftReviewLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mErrorLD.value = error
                }
            })
            .addTo(compositeDisposable)
    }
}
