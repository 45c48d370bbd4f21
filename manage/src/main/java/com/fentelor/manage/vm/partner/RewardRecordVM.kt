/*
 * Fetches one page of the current user's partner reward records, optionally filtered by statistics
 * time, and exposes the result through LiveData. getRewardRecordList sets isLoading, sends a
 * RewardRecordRequest off the main thread, and delivers on the main thread to mListLD,
 * mFailStringLD for a refused reply, or mErrorLD for a failed call. The subscription joins
 * compositeDisposable.
 */
package com.fentelor.manage.vm.partner

import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.RewardRecord
import com.fentelor.manage.model.bean.RewardRecordRequest

class RewardRecordVM : BaseViewModel() {

    var mSuccessStringLD = MutableLiveData<String>()

    var mFailStringLD = MutableLiveData<String>()

    var mErrorLD = MutableLiveData<NetError>()

    var mListLD = MutableLiveData<PageBean<RewardRecord>>()

    fun getRewardRecordList( pageId: Int, statsTime: String?) {
        isLoading = true
        // The merchant id comes from the logged-in user's userId, falling back to an empty string
        // when no user bean is present; a null statsTime is passed through unchanged.
        val requestBean = RewardRecordRequest(
            mchId = UserModel.userBean?.userId ?:"",
            pageNo = pageId,
            statisticsTime = statsTime
        )
        val observer = dataManager.httpService.getPartnerRewardRecord(requestBean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<RewardRecord>>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<RewardRecord>>) {
                    isLoading = false
                    // When success is false only the server message is posted, leaving the last
                    // loaded page in mListLD.
                    if (t.success) {
                        mListLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }
            })
        // Repeated calls each add their own subscription, and the last response to arrive wins.
        observer.addTo(compositeDisposable)
    }
}
