/*
 * Runs agent-list, buyout-state, destruction-info and write-off SN-list requests and publishes
 * their results through LiveData. Each method follows the same path: raise the loading flag, call
 * the HTTP service, apply XNet's single transformer and performOnBackOutOnMain with the inherited
 * scheduler, then subscribe with an ApiSubscriber. A network failure clears loading and posts the
 * NetError to mErrorLD. A response whose success is not true posts its msg to mFailStringLD.
 * Otherwise the result goes to the method's own LiveData.
 */
package com.fentelor.manage.vm.direct_sale

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.model.bean.AgentRequestBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.GoodsDestructionByInfoReq
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.QueryGoodsDestructionByInfo
import com.fentelor.manage.model.bean.QueryWriteOffSnlistReq
import com.fentelor.manage.model.bean.QueryWriteOffSnlistResp
import com.fentelor.manage.model.bean.modBuyoutStateReq
import com.fentelor.manage.vm.CommonVM

class DirectSaleVM : CommonVM() {
    /**
     * Holds the latest agent page; it is set only when a query succeeds with non-null data.
     */
    var mGetDataListLD = MutableLiveData<PageBean<AgentBean>>()
    /**
     * Receives the server's msg text, not data, after a buyout state is opened successfully.
     */
    var mOpenDirectLD = MutableLiveData<String>()
    var mQueryGoodsDestructionByInfoLD = MutableLiveData<QueryGoodsDestructionByInfo>()
    var mQueryWriteOffSnlistRespLD = MutableLiveData<QueryWriteOffSnlistResp>()

    /** 获取经销商列表. */
    fun getAgentList(bean: AgentRequestBean) {
        // The flag is raised here and cleared in both onFail and success, so every finished
        // request turns loading off whatever its outcome.
        setIsLoading(true)
        // The subscription is added to compositeDisposable, so it can be disposed together with
        // this VM's other requests.
        dataManager.httpService.queryAgentList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<AgentBean>>>() {
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<AgentBean>>) {
                    setIsLoading(false)
                    // Any success value other than true falls to the else branch and posts msg. A
                    // true result with null data posts nothing and only clears loading.
                    when (t.success) {
                        true -> t.data?.let {
                            mGetDataListLD.value = it
                        }
                        else -> mFailStringLD.value = t.msg
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /** 开通买断状态. */
    fun openModBuyoutState(bean: modBuyoutStateReq) {
        setIsLoading(true)
        dataManager.httpService.openModBuyoutState(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<String>) {
                    setIsLoading(false)
                    when (t.success) {
                        true -> mOpenDirectLD.value=t.msg
                        else -> mFailStringLD.value = t.msg
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /** 按SN或包号查询销毁信息. */
    fun queryToWriteState(snOrPkg: String) {
        setIsLoading(true)
        // Wraps the raw SN or package number in a GoodsDestructionByInfoReq before sending it.
        dataManager.httpService.queryToWriteState(GoodsDestructionByInfoReq(snOrPkg))
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object : ApiSubscriber<BaseModel<QueryGoodsDestructionByInfo>>() {
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<QueryGoodsDestructionByInfo>) {
                    setIsLoading(false)
                    when (t.success) {
                        true -> t.data?.let {
                            mQueryGoodsDestructionByInfoLD.value = it
                        }
                        else -> mFailStringLD.value = t.msg
                    }
                }
            })
            .addTo(compositeDisposable)
    }

    /** 查询SN列表的核销状态. */
    fun queryToWritebySnList(snOrPkg: QueryWriteOffSnlistReq) {
        setIsLoading(true)
        // Unlike queryToWriteState, the caller builds the request object, and it is passed to the
        // service unchanged.
        dataManager.httpService.queryToWritebySnList(snOrPkg)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object : ApiSubscriber<BaseModel<QueryWriteOffSnlistResp>>() {
                override fun onFail(error: NetError?) {
                    setIsLoading(false)
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<QueryWriteOffSnlistResp>) {
                    setIsLoading(false)
                    when (t.success) {
                        true -> t.data?.let {
                            mQueryWriteOffSnlistRespLD.value = it
                        }
                        else -> mFailStringLD.value = t.msg
                    }
                }
            })
            .addTo(compositeDisposable)
    }
}
