/*
 * A view model for the funds screens that fetches balance, credit, prepayment and account-flow
 * data over HTTP and turns each response into LiveData values that views bind to. Each request
 * method follows one path: it sets isLoading, builds a Single from one or two
 * dataManager.httpService calls, runs it through performOnBackOutOnMain and subscribes with an
 * ApiSubscriber. Those callbacks clear isLoading and post either the mapped data or the server
 * message, and in most methods they post the NetError to mErrorLD. The header fields, the income
 * and expends totals and recordList are shared by several methods, so whichever response arrives
 * last decides what they show. Two methods zip a totals request with a page request so that a list
 * page and its totals are published together.
 */
package com.fentelor.manage.vm.funds

import android.view.View
import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AccountFlowRecord
import com.fentelor.manage.model.bean.AllFundsResponseBean
import com.fentelor.manage.model.bean.BalanceResponseBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.CreditAmount
import com.fentelor.manage.model.bean.CreditAmountRecord
import com.fentelor.manage.model.bean.DivideMoneyReq
import com.fentelor.manage.model.bean.DivideMoneyResp
import com.fentelor.manage.model.bean.FlowRecordData
import com.fentelor.manage.model.bean.FlowRecordListData
import com.fentelor.manage.model.bean.FlowRecordTotal
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.QueryFlowRequest
import com.fentelor.manage.model.bean.SalesCommisionFlowRecord
import com.fentelor.manage.model.bean.SalesCommissionDetailsReq
import com.fentelor.manage.model.bean.TimeLimitReq
import com.fentelor.manage.model.bean.YeepaySettlementRecordResp
import com.fentelor.manage.ui.funds.BalanceFragmentRes
import com.fentelor.manage.utils.parseBalanceFlowOptDesc
import com.fentelor.manage.utils.parseCreditAmountFlowOptDesc
import com.fentelor.manage.utils.pennyToYuanString
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class BalanceVM : BaseViewModel() {

    var mSuccessStringLD: MutableLiveData<String> = MutableLiveData()
    /**
     * Gets the msg of any response whose success flag is false, from every request method in this
     * class.
     */
    var mFailStringLD: MutableLiveData<String> = MutableLiveData()
    /**
     * Gets the NetError from onFail in every request method except yeepaySettlementRecordsQuery.
     */
    var mErrorLD: MutableLiveData<NetError> = MutableLiveData()
    var initRes: MutableLiveData<BalanceFragmentRes> = MutableLiveData()

    /**
     * Starts as GONE, so the withdraw button stays hidden until getBalance reports a positive
     * withdrawable amount.
     */
    val withdrawBtnVisibility: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply {
            value = View.GONE
        }
    }

    /**
     * Header amount shared by balance, credit and prepayment modes: getBalance, getCreditAmount
     * and getAllFunds each overwrite it, and "-" shows until one of them succeeds.
     */
    val topPrice: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = "-"
        }
    }

    val freezeFundsIconVisibility: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply {
            value = View.GONE
        }
    }

    val freezeFundsVisibility: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply {
            value = View.GONE
        }
    }

    val freezeFunds: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = "-"
        }
    }

    /**
     * Left header figure, whose meaning depends on the last call that succeeded: pending
     * settlement from getBalance, available credit from getCreditAmount, or waitTopUp from
     * getAllFunds.
     */
    val topLeftPrice: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = "-"
        }
    }

    /**
     * Right header figure, set to moneyTotal, creditUsed or prepaymentMoneyTotal by the same three
     * calls.
     */
    val topRightPrice: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = "-"
        }
    }

    /**
     * Signed total text, written only by the flow methods that fetch totals; getAccountFlow and
     * getCreditFlow leave it and expends untouched, so loading a page without totals keeps the
     * earlier figures.
     */
    val income: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = "-"
        }
    }

    val expends: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = "-"
        }
    }

    /**
     * Raw amounts from the last successful getBalance, kept beside the formatted LiveData; both
     * stay null until then and become null again if a successful response has no data.
     */
    var canWithdrawNum: Long? = null
    var mchFreezeMoney: Long? = null

    /**
     * The JvmName renames the property's JVM getter so it does not clash with the explicit
     * getRecordList() below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("recordListLD")
    val recordList: MutableLiveData<FlowRecordListData> by lazy {
        // Every flow method publishes a whole new FlowRecordListData here for each page instead of
        // appending to the previous value.
        MutableLiveData<FlowRecordListData>()
    }

    /** The same list, as the commission screen reads it. */
    fun getRecordList(): MutableLiveData<FlowRecordListData> = recordList

    /**
     * Set only by queryMchOrderDividePageSum and mSettlementRecordLD only by
     * yeepaySettlementRecordsQuery, each with the response data as received, null included.
     */
    var mDivideMoneyLD: MutableLiveData<DivideMoneyResp> = MutableLiveData()
    var mSettlementRecordLD: MutableLiveData<YeepaySettlementRecordResp> = MutableLiveData()

    //获取可提现金额，冻结资金
    fun getBalance() {
        // isLoading is one flag for all requests, so with two calls in flight the first to finish
        // clears it while the other is still pending.
        isLoading = true
        // The callbacks use setValue, which LiveData allows only on the main thread, so they rely
        // on performOnBackOutOnMain delivering results there.
        val disposable = dataManager.httpService.getBalance()
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<BalanceResponseBean?>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<BalanceResponseBean?>) {
                    isLoading = false
                    if (t.success) {
                        canWithdrawNum = t.data?.canWithdrawNum
                        mchFreezeMoney = t.data?.mchFreezeMoney

                        // Null counts as zero through the elvis: canWithdrawNum of null or 0 gives
                        // GONE, and 1 gives VISIBLE.
                        withdrawBtnVisibility.setValue(if ((canWithdrawNum
                                ?: 0L) > 0L
                        ) View.VISIBLE else View.GONE)

                        topPrice.setValue(pennyToYuanString(t.data?.canWithdrawNum))

                        // The freeze icon and text are shown when the frozen amount is positive.
                        // A zero or null amount puts them back to their placeholders.
                        if ((t.data?.mchFreezeMoney ?: 0L) > 0L) {
                            freezeFundsIconVisibility.setValue(View.VISIBLE)
                            freezeFunds.setValue("冻结资金：" + pennyToYuanString(t.data?.mchFreezeMoney, true))
                        } else {
                            freezeFundsIconVisibility.setValue(View.GONE)
                            freezeFundsVisibility.setValue(View.GONE)
                            freezeFunds.setValue("-")
                        }

                        //店员角色取待结算金额，其他角色取平台待结算金额
                        if (UserModel.roleType == Constants.ROLE_SALES_ASSISTANT) {
                            topLeftPrice.setValue(pennyToYuanString(t.data?.waitSettlement))
                        } else {
                            topLeftPrice.setValue(pennyToYuanString(t.data?.platWaitSettlement))
                        }

                        topRightPrice.setValue(pennyToYuanString(t.data?.moneyTotal))
                    } else {
                        // When the success flag is false, every header field keeps its previous
                        // value and only msg is posted.
                        mFailStringLD.setValue(t.msg)
                    }
                }
            })
        // Adding the subscription to compositeDisposable means disposing that composite cancels
        // the request, so its callbacks no longer write to the LiveData.
        disposable.addTo(compositeDisposable)
    }

    //获取帐户流水记录，带总收支
    fun getAccountFlowWithTotal(request: QueryFlowRequest) {
        isLoading = true

        // Both requests get the same QueryFlowRequest, so the totals cover the same filter as the
        // page.
        val single1 = dataManager.httpService.getAccountFlowTotal(request)
        val single2 = dataManager.httpService.getAccountFlow(request)
        // Single.zip emits once, only after both responses arrive; if either request errors,
        // onFail runs and neither the totals nor the page is published.
        val disposable = Single.zip(
            single1, single2,
            BiFunction<BaseModel<FlowRecordTotal>, BaseModel<PageBean<AccountFlowRecord>>, BaseModel<PageBean<AccountFlowRecord>>> { totalResp, listResp ->
                listResp.data?.totalIn = totalResp.data?.totalIn
                listResp.data?.totalOut = totalResp.data?.totalOut
                listResp
            })
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<AccountFlowRecord>?>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<PageBean<AccountFlowRecord>?>) {
                    isLoading = false
                    if (t.success) {
                        // Totals get a fixed sign prefix before the formatted amount: income
                        // always "+" and expends always "-".
                        income.setValue("+" + pennyToYuanString(t.data?.totalIn))
                        expends.setValue("-" + pennyToYuanString(t.data?.totalOut))

                        // Missing page info defaults to page 1 of 1, and missing records give an
                        // empty list, so observers always receive a non-null list.
                        recordList.setValue(
                            FlowRecordListData(
                                t.data?.current ?: 1, t.data?.pages ?: 1,
                                t.data?.records?.map {
                                    // The sign comes from direction: 0 gets "+", and any other
                                    // value, such as 1, gets "-" before the formatted money.
                                    FlowRecordData(
                                        it.createTime,
                                        parseBalanceFlowOptDesc(it.optType, it.accountType),
                                        direction = it.direction,
                                        amountStr = if (it.direction == 0) "+" + pennyToYuanString(it.money) else "-" + pennyToYuanString(
                                            it.money
                                        )
                                    )
                                } ?: emptyList()
                            )
                        )
                    } else {
                        mFailStringLD.setValue(t.msg)
                    }
                }
            })
        disposable.addTo(compositeDisposable)

    }

    //获取零售提成流水总收支
    fun getSalesFlowWithTotal(request: SalesCommissionDetailsReq) {
        isLoading = true
        // Fetches only the commission totals; getSalesCommissionFlow writes income and expends
        // again from its own page when it loads.
        val disposable = dataManager.httpService.getSalesCommissionFlowTotal(request)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<FlowRecordTotal?>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<FlowRecordTotal?>) {
                    isLoading = false
                    if (t.success) {
                        income.setValue("+" + pennyToYuanString(t.data?.totalIn))
                        expends.setValue("-" + pennyToYuanString(t.data?.totalOut))
                    } else {
                        mFailStringLD.setValue(t.msg)
                    }
                }
            })
        disposable.addTo(compositeDisposable)

    }

    //获取帐户流水记录
    fun getAccountFlow(request: QueryFlowRequest) {
        isLoading = true
        // Uses the same record mapping as getAccountFlowWithTotal but makes no totals call, so it
        // can page through records without changing the totals.
        val disposable = dataManager.httpService.getAccountFlow(request)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<AccountFlowRecord>?>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<PageBean<AccountFlowRecord>?>) {
                    isLoading = false
                    if (t.success) {
                        recordList.setValue(
                            FlowRecordListData(
                                t.data?.current ?: 1, t.data?.pages ?: 1,
                                t.data?.records?.map {
                                    FlowRecordData(
                                        it.createTime,
                                        parseBalanceFlowOptDesc(it.optType, it.accountType),
                                        direction = it.direction,
                                        amountStr = if (it.direction == 0) "+" + pennyToYuanString(
                                            it.money
                                        ) else "-" + pennyToYuanString(it.money)
                                    )
                                } ?: emptyList()
                            )
                        )
                    } else {
                        mFailStringLD.setValue(t.msg)
                    }
                }
            })
        disposable.addTo(compositeDisposable)
    }

    //获取员工零售单利润明细
    fun getSalesCommissionFlow(request: SalesCommissionDetailsReq) {
        isLoading = true
        // Unlike the account flow, this page response carries its own totalIn and totalOut, so one
        // request fills both the totals and the list.
        val disposable = dataManager.httpService.getSalesCommissionFlow(request)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object :
                ApiSubscriber<BaseModel<PageBean<SalesCommisionFlowRecord>?>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<PageBean<SalesCommisionFlowRecord>?>) {
                    isLoading = false
                    if (t.success) {
                        income.setValue("+" + pennyToYuanString(t.data?.totalIn))
                        expends.setValue("-" + pennyToYuanString(t.data?.totalOut))
                        recordList.setValue(
                            FlowRecordListData(
                                t.data?.current ?: 1, t.data?.pages ?: 1,
                                t.data?.records?.map {
                                    // The label comes from direction alone: 0 gives the commission
                                    // label and anything else the reversal label; optId carries
                                    // orderId, which the other mappings do not set, and the amount
                                    // is taken from profit.
                                    FlowRecordData(
                                        it.createTime,
                                        if (it.direction == 0) "零售订单(提成)" else "零售订单(提成收回)",
                                        direction = it.direction,
                                        optId = it.orderId,
                                        amountStr = if (it.direction == 0) "+" + pennyToYuanString(
                                            it.profit
                                        ) else "-" + pennyToYuanString(it.profit)
                                    )
                                } ?: emptyList()))

                    } else {
                        mFailStringLD.setValue(t.msg)
                    }
                }
            })
        disposable.addTo(compositeDisposable)
    }

    /**
     * 获取授信模式账户信息
     */
    fun getCreditAmount() {
        isLoading = true
        val disposable = dataManager.httpService.getCreditAmount()
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<CreditAmount?>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<CreditAmount?>) {
                    isLoading = false
                    if (t.success) {
                        // Credit mode reuses the balance header fields, with the limit on top,
                        // available credit on the left and used credit on the right.
                        topPrice.setValue(pennyToYuanString(t.data?.creditLimit))

                        topLeftPrice.setValue(pennyToYuanString(t.data?.creditAvailable))
                        topRightPrice.setValue(pennyToYuanString(t.data?.creditUsed))
                    } else {
                        mFailStringLD.setValue(t.msg)
                    }
                }
            })
        disposable.addTo(compositeDisposable)
    }

    /**
     * 获取授信模式流水记录，带支出统计
     */
    fun getCreditFlowWithTotal(request: QueryFlowRequest) {
        isLoading = true

        // Same zip pattern as getAccountFlowWithTotal, here pairing the credit totals with a page
        // of credit records for the same request.
        val single1 = dataManager.httpService.getCreditFlowTotal(request)
        val single2 = dataManager.httpService.getCreditAmountRecords(request)
        val disposable = Single.zip(
            single1, single2,
            BiFunction<BaseModel<FlowRecordTotal>, BaseModel<PageBean<CreditAmountRecord>>, BaseModel<PageBean<CreditAmountRecord>>> { totalResp, listResp ->
                listResp.data?.totalIn = totalResp.data?.totalIn
                listResp.data?.totalOut = totalResp.data?.totalOut
                listResp
            })
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<CreditAmountRecord>?>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<PageBean<CreditAmountRecord>?>) {
                    isLoading = false
                    if (t.success) {
                        // Unlike the other flow methods, income here has no "+" prefix, while
                        // expends still gets "-".
                        income.setValue(pennyToYuanString(t.data?.totalIn))
                        expends.setValue("-" + pennyToYuanString(t.data?.totalOut))

                        recordList.setValue(
                            FlowRecordListData(
                                t.data?.current ?: 1, t.data?.pages ?: 1,
                                t.data?.records?.map {
                                    // The description depends only on optType, while the balance
                                    // flow also passes accountType; the signed amount is taken
                                    // from payMoney.
                                    FlowRecordData(
                                        it.createTime,
                                        parseCreditAmountFlowOptDesc(it.optType),
                                        direction = it.direction,
                                        amountStr = if (it.direction == 0) "+" + pennyToYuanString(
                                            it.payMoney
                                        ) else "-" + pennyToYuanString(it.payMoney)
                                    )
                                } ?: emptyList()
                            )
                        )
                    } else {
                        mFailStringLD.setValue(t.msg)
                    }
                }
            })
        disposable.addTo(compositeDisposable)

    }

    /**
     * 获取授信模式账户变动流水记录
     */
    fun getCreditFlow(request: QueryFlowRequest) {
        isLoading = true
        // Pages through credit records without fetching the totals again, leaving income and
        // expends as they were.
        val disposable = dataManager.httpService.getCreditAmountRecords(request)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<CreditAmountRecord>?>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<PageBean<CreditAmountRecord>?>) {
                    isLoading = false
                    if (t.success) {
                        recordList.setValue(
                            FlowRecordListData(
                                t.data?.current ?: 1, t.data?.pages ?: 1,
                                t.data?.records?.map {
                                    FlowRecordData(
                                        it.createTime,
                                        parseCreditAmountFlowOptDesc(it.optType),
                                        direction = it.direction,
                                        amountStr = if (it.direction == 0) "+" + pennyToYuanString(
                                            it.payMoney
                                        ) else "-" + pennyToYuanString(it.payMoney)
                                    )
                                } ?: emptyList()
                            )
                        )
                    } else {
                        mFailStringLD.setValue(t.msg)
                    }
                }
            })
        disposable.addTo(compositeDisposable)
    }

    /**
     * 获取预付款资金
     */
    fun getAllFunds() {
        isLoading = true
        // Shares the header fields with getBalance and getCreditAmount, so calling it after either
        // of them replaces what those calls showed.
        val disposable = dataManager.httpService.getAllFunds()
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}
            .subscribeWith(object : ApiSubscriber<BaseModel<AllFundsResponseBean?>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<AllFundsResponseBean?>) {
                    isLoading = false
                    if (t.success) {
                        // Prepayment mode fills the header with the withdrawable prepayment on
                        // top, waitTopUp on the left and prepaymentMoneyTotal on the right.
                        topPrice.setValue(pennyToYuanString(t.data?.prepaymentCanWithdrawNum))

                        topLeftPrice.setValue(pennyToYuanString(t.data?.waitTopUp))
                        topRightPrice.setValue(pennyToYuanString(t.data?.prepaymentMoneyTotal))
                    } else {
                        mFailStringLD.setValue(t.msg)
                    }
                }
            })
        disposable.addTo(compositeDisposable)
    }

    /**
     * UI-查询商家分账流水
     */
    fun queryMchOrderDividePageSum(bean: DivideMoneyReq) {
        isLoading = true
        // The result goes to mDivideMoneyLD and not to the shared header or recordList, so it does
        // not affect the other modes.
        val disposable = dataManager.httpService.queryMchOrderDividePageSum(bean)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}
            .subscribeWith(object : ApiSubscriber<BaseModel<DivideMoneyResp?>>() {
                override fun onFail(error: NetError) {
                    // A network failure clears the loading flag and is posted to mErrorLD.
                    isLoading = false
                    mErrorLD.setValue(error)
                }

                override fun success(t: BaseModel<DivideMoneyResp?>) {
                    isLoading = false
                    if (t.success) {
                        // The data is posted as received, so observers can get null when a
                        // successful response has no data.
                        mDivideMoneyLD.setValue(t.data)
                    } else {
                        mFailStringLD.setValue(t.msg.toString())
                    }
                }
            })
        disposable.addTo(compositeDisposable)
    }

    /**
     * UI-查看商家提款流水
     */
    fun yeepaySettlementRecordsQuery(bean: TimeLimitReq) {
        isLoading = true
        // The result goes only to mSettlementRecordLD, so the shared header fields and list are
        // left as they are.
        val disposable = dataManager.httpService.yeepaySettlementRecordsQuery(bean)
            .compose(XNet.singleTransformer)
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {}
            .subscribeWith(object : ApiSubscriber<BaseModel<YeepaySettlementRecordResp?>>() {
                override fun onFail(error: NetError) {
                    // A failure only clears isLoading and posts no error.
                    isLoading = false
                }

                override fun success(t: BaseModel<YeepaySettlementRecordResp?>) {
                    isLoading = false
                    if (t.success) {
                        // A server-side failure still reaches mFailStringLD, even though a network
                        // failure in this method posts nothing.
                        mSettlementRecordLD.setValue(t.data)
                    } else {
                        mFailStringLD.setValue(t.msg.toString())
                    }
                }
            })
        // As in the other methods, the request is tied to compositeDisposable, so disposing it
        // drops a pending settlement query.
        disposable.addTo(compositeDisposable)
    }
}
