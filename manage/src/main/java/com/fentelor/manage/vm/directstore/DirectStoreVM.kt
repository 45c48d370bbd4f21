/*
 * Issues the direct-store requests (list, add, detail, delete, edit, retail-price set and
 * price-config query) and hands each result to the views through its own LiveData. Every request
 * method follows one pattern. It raises isLoading and fetches a Single from the data manager's
 * HTTP service. It applies XNet's transformer and performOnBackOutOnMain(scheduler), then
 * subscribes with an ApiSubscriber. A response flagged success goes to that request's own
 * LiveData, a server-side refusal puts its msg into mFailStringLD, and a transport failure puts
 * the NetError into mErrorLD. isLoading, mFailStringLD, mErrorLD, scheduler and
 * compositeDisposable are inherited from AgentVM, so all requests here share them with the agent
 * requests.
 */
package com.fentelor.manage.vm.directstore

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.AddAgentRespondBean
import com.fentelor.manage.model.bean.AddModDirectStoreRequestBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.DirectStoreDetailResponseBean
import com.fentelor.manage.model.bean.DirectStoreListResponseBean
import com.fentelor.manage.model.bean.DirectStroreReq
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.SkuPriceRequestBean
import com.fentelor.manage.model.bean.SpuPriceResponseBean
import com.fentelor.manage.vm.agent.AgentVM

/**
 * Extends AgentVM so the direct-store screens reuse its shared loading flag, failure LiveData and
 * disposable container instead of declaring their own.
 */
class DirectStoreVM : AgentVM() {


        //直营门店列表
    @JvmField var mGetStoreListLD = MutableLiveData<PageBean<DirectStoreListResponseBean>>()
    fun getMGetStoreListLD(): MutableLiveData<PageBean<DirectStoreListResponseBean>> {
    return this.mGetStoreListLD
}

/**
 * Replacing the LiveData object means observers attached to the previous instance receive no later
 * results, so observe after any call to this setter.
 */
fun setMGetStoreListLD(mGetStoreListLD: MutableLiveData<PageBean<DirectStoreListResponseBean>>) {
    this.mGetStoreListLD = mGetStoreListLD
}

  fun getDirectStoreList(bean:DirectStroreReq){
      // One isLoading flag serves every request in this class and AgentVM, so with two calls in
      // flight the first to finish clears it while the other is still pending.
      isLoading = true
      // LiveData.value may only be set on the main thread, so the callbacks below rely on
      // performOnBackOutOnMain delivering them there.
      val disposable = getDataManager().getHttpService().getDirectStoreList(bean)
          .compose(XNet.getSingleTransformer())
          .performOnBackOutOnMain(scheduler)
          .subscribeWith(object :ApiSubscriber<BaseModel<PageBean<DirectStoreListResponseBean>>>(){
              override fun success(t: BaseModel<PageBean<DirectStoreListResponseBean>>) {
                 isLoading = false
                  if (t.success){

                      // A successful response with null data leaves the previous page in
                      // mGetStoreListLD untouched, so observers get no event for it.
                      t.data?.let {
                          mGetStoreListLD.value = it
                      }
                  }else{
                     // The server answered but refused the request, so its msg goes to the shared
                     // failure LiveData rather than this list's LiveData.
                     mFailStringLD.value=t.msg
                  }
              }
              override fun onFail(error: NetError) {
               isLoading = false
              // Transport-level failures arrive here instead of in success, so only one of
              // mFailStringLD and mErrorLD is set per call.
              mErrorLD.value =error
              }
          })
      // Registering the subscription in the shared container lets it be disposed together with
      // every other pending request when that container is cleared.
      disposable.addTo(compositeDisposable)
  }
    //直营门店  **********************************

    //直营门店  **********************************
    @JvmField var mAddDirectStoreLD = MutableLiveData<AddAgentRespondBean>()
    fun getMAddDirectStoreLD(): MutableLiveData<AddAgentRespondBean> {
        return this.mAddDirectStoreLD
    }

    fun setMAddDirectStoreLD(mAddDirectStoreLD: MutableLiveData<AddAgentRespondBean>) {
        this.mAddDirectStoreLD = mAddDirectStoreLD
    }
    //新增门店
    fun addDirectStore(bean:AddModDirectStoreRequestBean){
        isLoading = true
        val disposable = getDataManager().getHttpService().addDirectStore(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object :ApiSubscriber<BaseModel<AddAgentRespondBean>>(){
                override fun success(t: BaseModel<AddAgentRespondBean>) {
                    isLoading = false
                    if (t.success){
                        // Unlike the list request, data is assigned even when null, so observers
                        // can receive a null AddAgentRespondBean on success.
                        mAddDirectStoreLD.value = t.data
                    }else{
                        mFailStringLD.value=t.msg
                    }
                }
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value =error
                }
            })
        disposable.addTo(compositeDisposable)
    }
    //获取直营门店详情
    @JvmField var mGetDirectStoreDetailLD = MutableLiveData<DirectStoreDetailResponseBean>()
    fun getMGetDirectStoreDetailLD(): MutableLiveData<DirectStoreDetailResponseBean> {
        return this.mGetDirectStoreDetailLD
    }

    fun setMGetDirectStoreDetailLD(mGetDirectStoreDetailLD: MutableLiveData<DirectStoreDetailResponseBean>) {
        this.mGetDirectStoreDetailLD = mGetDirectStoreDetailLD
    }
//获取门店详情

    fun getDirectStoreDetail(posId:String){
        isLoading = true
        val disposable = getDataManager().getHttpService().getDirectStoreDetail(posId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object :ApiSubscriber<BaseModel<DirectStoreDetailResponseBean>>(){
                override fun success(t: BaseModel<DirectStoreDetailResponseBean>) {
                    isLoading = false
                    if (t.success){
                        // As with adding, a successful response with null data still triggers
                        // observers, with a null value.
                        mGetDirectStoreDetailLD.value = t.data
                    }else{
                        mFailStringLD.value=t.msg
                    }
                }
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value =error
                }
            })
        disposable.addTo(compositeDisposable)
    }


 //删除门店
        @JvmField var mDeleteDirectStoreLD = MutableLiveData<String>()
    fun getMDeleteDirectStoreLD(): MutableLiveData<String> {
        return this.mDeleteDirectStoreLD
    }
    fun setMDeleteDirectStoreLD(mDeleteDirectStoreLD: MutableLiveData<String>) {
        this.mDeleteDirectStoreLD = mDeleteDirectStoreLD
    }
    /**
     * The server returns no payload of use here, so success is reported by the message text alone.
     */
    fun deleteDirectStore(posId:String){
        isLoading = true
        val disposable = getDataManager().getHttpService().deleteDirectStore(posId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object :ApiSubscriber<BaseModel<String>>(){
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success){
                        // On success the LiveData carries t.msg, not t.data, so observers get the
                        // server's confirmation text; the failure branch sends the same field to
                        // mFailStringLD instead.
                        mDeleteDirectStoreLD.value = t.msg

                    }else{
                        mFailStringLD.value=t.msg
                    }
                }
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value =error
                }
            })
        disposable.addTo(compositeDisposable)
    }




    //修改门店
    @JvmField var mEditDirectStoreLD = MutableLiveData<String>()

    fun getMEditDirectStoreLD(): MutableLiveData<String> {
        return this.mEditDirectStoreLD
    }

    fun setMEditDirectStoreLD(mEditDirectStoreLD: MutableLiveData<String>) {
        this.mEditDirectStoreLD = mEditDirectStoreLD
    }

    /**
     * Uses the same request bean type as addDirectStore, but the result is only the message text
     * instead of an AddAgentRespondBean.
     */
    fun editDirectStore(bean:AddModDirectStoreRequestBean){
        isLoading = true
        val disposable = getDataManager().getHttpService().editDirectStore(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object :ApiSubscriber<BaseModel<String>>(){
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success){
                        // Success is signalled by posting the message text, so an observer cannot
                        // tell edit results apart by payload, only by which LiveData fired.
                        mEditDirectStoreLD.value = t.msg
                    }else{
                        mFailStringLD.value=t.msg
                    }
                }
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value =error
                }
            })
        disposable.addTo(compositeDisposable)
    }


    //修改零售价
    @JvmField var mModRetailPriceLD = MutableLiveData<String>()
    fun getMModRetailPriceLD(): MutableLiveData<String> {
        return this.mModRetailPriceLD
    }
    fun setMModRetailPriceLD(mModRetailPriceLD: MutableLiveData<String>) {
        this.mModRetailPriceLD = mModRetailPriceLD
    }
    //修改零售价
    fun setPriceConfig(bean: SkuPriceRequestBean){
        // Raised before the request and lowered in whichever callback runs, so it stays true until
        // the server or network answers.
        isLoading = true
        val disposable = getDataManager().getHttpService().setPriceConfig(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object :ApiSubscriber<BaseModel<String>>(){
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success){
                        // Success carries the message text into mModRetailPriceLD, matching the
                        // delete and edit requests.
                        mModRetailPriceLD.value = t.msg
                    }else{
                        mFailStringLD.value=t.msg
                    }
                }
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value =error
                }
            })
        disposable.addTo(compositeDisposable)
    }


    //查询零售价配置
    @JvmField var mQueryPriceConfigLD = MutableLiveData<List<SpuPriceResponseBean>>()
    fun getMQueryPriceConfigLD(): MutableLiveData<List<SpuPriceResponseBean>> {
        return this.mQueryPriceConfigLD
    }
    fun setMQueryPriceConfigLD(mQueryPriceConfigLD: MutableLiveData<List<SpuPriceResponseBean>>) {
        this.mQueryPriceConfigLD = mQueryPriceConfigLD
    }

    /**
     * Queries by sub-merchant id and yields one SpuPriceResponseBean per entry the server returns.
     */
    fun queryPriceConfig(subMchId:String){
        isLoading = true
        val disposable = getDataManager().getHttpService().queryPriceConfig(subMchId)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {

            }
            .subscribeWith(object :ApiSubscriber<BaseModel<List<SpuPriceResponseBean>>>(){
                override fun success(t: BaseModel<List<SpuPriceResponseBean>>) {
                    isLoading = false
                    if (t.success){
                        // The list is assigned as returned, so observers may receive null or an
                        // empty list and must handle both.
                        mQueryPriceConfigLD.value = t.data
                    }else{
                        mFailStringLD.value=t.msg
                    }
                }
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value =error
                }
            })
        disposable.addTo(compositeDisposable)
    }



    //直营门店  **********************************
}
