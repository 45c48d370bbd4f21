/*
 * Fetches one page of recommended partners for a given merchant and statistics time and reports
 * the outcome through LiveData. getListByKey builds a RewardRecordRequest, runs it on a background
 * scheduler with results delivered on the main thread, then routes data to mListLD, a server-side
 * refusal message to mFailStringLD, or a network error to mErrorLD. Each call adds its
 * subscription to compositeDisposable.
 */
package com.fentelor.manage.vm.partner

import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.PartnerInfoResponseBean
import com.fentelor.manage.model.bean.RewardRecordRequest

class NewRecommendPartnerVM : BaseViewModel() {
    var mSuccessStringLD = MutableLiveData<String>()

    var mFailStringLD = MutableLiveData<String>()

    var mErrorLD = MutableLiveData<NetError>()

    var mListLD = MutableLiveData<PageBean<PartnerInfoResponseBean>>()
    fun getListByKey(pageId: Int, mchId: String, statsTime: String) {
        // Both callbacks reset this flag, so it is cleared whether the request succeeds, is
        // refused or fails.
        isLoading = true
        val requestBean = RewardRecordRequest(
            mchId = mchId,
            pageNo = pageId,
            statisticsTime = statsTime
        )
        val observer = dataManager.httpService.getRecommendedPartnerList(requestBean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<PartnerInfoResponseBean>>>() {
                // A transport or parsing failure lands here; the error may be null and is posted
                // as is.
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<PartnerInfoResponseBean>>) {
                    isLoading = false
                    // A reply with success false still counts as a response: only its msg is
                    // posted and mListLD keeps its previous page.
                    if (t.success) {
                        mListLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            })
        // Overlapping calls are not cancelled, so whichever response arrives last sets the
        // LiveData.
        observer.addTo(compositeDisposable)
    }
}
