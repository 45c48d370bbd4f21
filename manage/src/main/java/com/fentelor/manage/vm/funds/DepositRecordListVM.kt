/*
 * Loads deposit flow records from the HTTP service and publishes them through LiveData for a
 * screen to observe. Each of the three fetches sets the loading flag, runs its request with
 * performOnBackOutOnMain on the view model's scheduler and adds the subscription to
 * compositeDisposable. A response with success true is mapped into a FlowRecordListData on
 * recordList. A response with success false posts its msg to mFailStringLD, and a request error
 * posts the NetError to mErrorLD. Only the combined fetch also updates the income and expends
 * totals.
 */
package com.fentelor.manage.vm.funds

import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.DepositRecord
import com.fentelor.manage.model.bean.FlowRecordData
import com.fentelor.manage.model.bean.FlowRecordListData
import com.fentelor.manage.model.bean.FlowRecordTotal
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.QueryFlowRequest
import com.fentelor.manage.utils.convertToWan
import com.fentelor.manage.utils.parseAdditionalDepositOptDesc
import com.fentelor.manage.utils.parseContractDepositStateDesc
import com.fentelor.manage.utils.pennyToYuanString
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class DepositRecordListVM : BaseViewModel() {

    var mSuccessStringLD = MutableLiveData<String>()
    var mFailStringLD = MutableLiveData<String>()
    var mErrorLD = MutableLiveData<NetError>()

    /**
     * Starts as "-" so an observer shows a placeholder until the combined fetch succeeds; expends
     * below works the same way.
     */
    val income: MutableLiveData<String> by lazy {
        MutableLiveData<String>().also {
            it.value = "-"
        }
    }

    val expends: MutableLiveData<String> by lazy {
        MutableLiveData<String>().also {
            it.value = "-"
        }
    }

    /**
     * All three fetches write here, so whichever response arrives last decides what is shown.
     */
    val recordList: MutableLiveData<FlowRecordListData> by lazy {
        MutableLiveData<FlowRecordListData>()
    }

    /**
     * 查询流水总额
     * 查询流水明细
     */
    fun getAdditionalDepositFlowWithTotal(request: QueryFlowRequest) {
        setIsLoading(true)
        // zip emits only after both the total request and the page request succeed, and if either
        // fails, the zipped Single fails as a whole. The combiner copies the totals into the page
        // model so that one object carries both to the subscriber.
        Single.zip(
            dataManager.httpService.getAdditionalDepositFlowTotal(request),
            dataManager.httpService.getAdditionalDepositRecordList(request),
            BiFunction<BaseModel<FlowRecordTotal>, BaseModel<PageBean<DepositRecord>>, BaseModel<PageBean<DepositRecord>>> { total, record ->
                record.data?.totalIn = total.data?.totalIn
                // If record.data is null, the totals are dropped; if total.data is null, both
                // totals become null.
                record.data?.totalOut = total.data?.totalOut
                record
            }
        )
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<DepositRecord>>>() {
                override fun success(t: BaseModel<PageBean<DepositRecord>>) {
                    // The loading flag is cleared on both the success and failure paths, so the
                    // indicator ends either way.
                    setIsLoading(false)
                    if (t.success) {
                        income.value = pennyToYuanString(t.data?.totalIn)
                        // The text returned by pennyToYuanString is prefixed with "-", so outgoing
                        // amounts always read as negative.
                        expends.value = "-" + pennyToYuanString(t.data?.totalOut)
                        // Missing current or pages default to 1, and missing records give an empty
                        // list, so observers always receive a page object.
                        recordList.value = FlowRecordListData(t.data?.current ?: 1, t.data?.pages ?: 1, t.data?.records?.map {
                            // A direction of 0 gives a '+' prefix on the amount and any other
                            // value gives '-'; the stored direction falls back to 0 when it is
                            // null.
                            FlowRecordData(it.createTime, parseAdditionalDepositOptDesc(it.optType), null, it.direction ?: 0, "${if (it.direction == 0) '+' else '-'}${pennyToYuanString(it.payMoney)}")
                        } ?: emptyList())
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }
            })
            .addTo(compositeDisposable)

    }

    /**
     * Fetches a page without totals, leaving income and expends unchanged.
     */
    fun getAdditionalDepositRecordList(request: QueryFlowRequest) {
        setIsLoading(true)
        dataManager.httpService.getAdditionalDepositRecordList(request)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<DepositRecord>>>() {
                override fun success(t: BaseModel<PageBean<DepositRecord>>) {
                    setIsLoading(false)
                    if (t.success) {
                        recordList.value = FlowRecordListData(t.data?.current ?: 1, t.data?.pages ?: 1, t.data?.records?.map {
                            FlowRecordData(it.createTime, parseAdditionalDepositOptDesc(it.optType), null, it.direction ?: 0, "${if (it.direction == 0) '+' else '-'}${pennyToYuanString(it.payMoney)}")
                        } ?: emptyList())
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Contract deposits arrive as a plain list rather than a page, so the result is reported as
     * page 1 of 1.
     */
    fun getContractDepositRecord() {
        setIsLoading(true)
        dataManager.httpService.getContractDepositRecordList()
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<List<DepositRecord>>>() {
                override fun success(t: BaseModel<List<DepositRecord>>) {
                    setIsLoading(false)
                    if (t.success) {
                        recordList.value = FlowRecordListData(1, 1, t.data?.map {
                            // The amount passes through pennyToYuanString and then convertToWan,
                            // with no sign prefix, unlike the additional-deposit entries.
                            FlowRecordData(it.createTime, parseContractDepositStateDesc(it.payState), null, it.direction ?: 0, convertToWan(pennyToYuanString(it.payMoney)).toString())
                        } ?: emptyList())
                    } else {
                        mFailStringLD.value = t.msg
                    }
                }

                override fun onFail(error: NetError) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }
            })
            .addTo(compositeDisposable)
    }
}
