/*
 * Runs the agent pricing screens' server calls: price settings, agent detail, sub-merchant lists,
 * batch pricing tasks and price templates. Each method follows the same pipeline. It turns loading
 * on, sends one request through dataManager.httpService, applies XNet's single transformer and
 * performOnBackOutOnMain, then subscribes an ApiSubscriber that turns loading off and posts the
 * outcome to a LiveData. Success with a true success flag goes to the method's own LiveData. A
 * false flag sends the message to mFailStringLD, and most methods send transport failures to
 * mErrorLD. Every subscription is added to compositeDisposable from CommonVM, so its lifetime
 * follows that container.
 */
package com.fentelor.manage.vm.agent

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.BatchSetPriceRequest
import com.fentelor.manage.model.bean.DirectSaleSpuPriceRequestBean
import com.fentelor.manage.model.bean.MchPriceTemplateVo
import com.fentelor.manage.model.bean.MchtBuyOutSupPricre
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.PageRequestBean
import com.fentelor.manage.model.bean.PriceTemplateDetailResponse
import com.fentelor.manage.model.bean.PriceTemplateRequest
import com.fentelor.manage.model.bean.SkuPriceRequestBean
import com.fentelor.manage.model.bean.SpuPriceResponseBean
import com.fentelor.manage.model.bean.SubMchRequest
import com.fentelor.manage.model.bean.SubMchResponse
import com.fentelor.manage.vm.CommonVM

/**
 * Methods return nothing and may be called in any order; screens read results only by observing
 * the LiveData fields below.
 */
class AgentPriceVM : CommonVM() {
  /**
   * Receives the response message, not its data, after setPriceConfig succeeds.
   */
  var mSetPriceConfigSuccessLD: MutableLiveData<String> =
    MutableLiveData()

  /**
   * Receives the response message after setSpuPriceConfig succeeds, kept apart from the per-SKU
   * result so a screen can react to each separately.
   */
  var mSetSpuPriceConfigSuccessLD: MutableLiveData<String> =
    MutableLiveData()

  /**
   * Holds the list from queryPriceConfig; it is left untouched when a successful response carries
   * null data.
   */
  var mGetPriceConfigSuccessLD: MutableLiveData<MutableList<SpuPriceResponseBean>> =
    MutableLiveData()

  /**
   * Receives the raw data string from getPriceInfoBySkuId, and unlike the list fields it is
   * assigned even when that data is null.
   */
  var str: MutableLiveData<String> =
    MutableLiveData()

  /**
   * Holds the result of queryDirectSalePriceConfig, which is fetched by getPriceConfig1.
   */
  var mGetPriceConfigSuccessLD1: MutableLiveData<MchtBuyOutSupPricre> =
    MutableLiveData()

  var mQueryAgentDetailSuccessLD: MutableLiveData<AgentBean> = MutableLiveData()

  var mGetSubMchListLD: MutableLiveData<PageBean<SubMchResponse>> =
    MutableLiveData()

  var keyword = MutableLiveData<String>()
  /**
   * Receives the data string of a successful batch submission, where setPriceConfig posts the
   * message instead.
   */
  var mSummitBatchLD: MutableLiveData<String> =
    MutableLiveData()

  /**
   * Shared by both the create and the modify request, so an observer cannot tell from this value
   * which one ran.
   */
  var mAddModePriceTemplateLD: MutableLiveData<String> =
    MutableLiveData()

  var mGetPriceTemplateDetailLD: MutableLiveData<PriceTemplateDetailResponse> =
    MutableLiveData()

  var mGetPriceTemplateListLD: MutableLiveData<PageBean<MchPriceTemplateVo>> =
    MutableLiveData()

  var mDelTemplateLD: MutableLiveData<String> =
    MutableLiveData()

  /**
   * Sends one SKU price setting and reports through mSetPriceConfigSuccessLD, mFailStringLD or
   * mErrorLD.
   */
  fun setPriceConfig(bean: SkuPriceRequestBean) {
    // Both callbacks below start with setIsLoading(false), so loading is cleared whether the
    // request fails or returns.
    setIsLoading(true)
    dataManager.httpService.setPriceConfig(bean)
      .compose(XNet.getSingleTransformer())
      .performOnBackOutOnMain(scheduler)
      .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
        override fun onFail(error: NetError) {
          setIsLoading(false)
          mErrorLD.value = error
        }

        override fun success(t: BaseModel<String>) {
          setIsLoading(false)
          // A response that arrives but has a false success flag goes to mFailStringLD, while a
          // failed transport goes to mErrorLD, so screens must observe both.
          if (t.success) {
            mSetPriceConfigSuccessLD.value = t.msg
          } else
            mFailStringLD.value = t.msg
        }
      }).addTo(compositeDisposable)
  }
  /**
   * Same flow as setPriceConfig, but it sends a direct-sale SPU price request and posts to its own
   * success field.
   */
  fun setSpuPriceConfig(bean: DirectSaleSpuPriceRequestBean) {
    setIsLoading(true)
    dataManager.httpService.setSpuPriceConfig(bean)
      .compose(XNet.getSingleTransformer())
      .performOnBackOutOnMain(scheduler)
      .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
        override fun onFail(error: NetError) {
          setIsLoading(false)
          mErrorLD.value = error
        }

        override fun success(t: BaseModel<String>) {
          setIsLoading(false)
          if (t.success) {
            mSetSpuPriceConfigSuccessLD.value = t.msg
          } else
            mFailStringLD.value = t.msg
        }
      }).addTo(compositeDisposable)
  }

  /**
   * When subMchId is omitted, null is passed to queryPriceConfig, leaving the server to decide
   * what a missing id means.
   */
  fun getPriceConfig(
    subMchId: String? = null
  ) {
    setIsLoading(true)
    dataManager.httpService.queryPriceConfig(subMchId)
      .compose(XNet.getSingleTransformer())
      .performOnBackOutOnMain(scheduler)
      .doAfterSuccess {
      }
      .subscribeWith(object : ApiSubscriber<BaseModel<MutableList<SpuPriceResponseBean>>>() {
        override fun onFail(error: NetError) {
          setIsLoading(false)
          mErrorLD.value = error
        }

        override fun success(t: BaseModel<MutableList<SpuPriceResponseBean>>) {
          setIsLoading(false)
          if (t.success) {
            // When the flag is true but data is null, nothing is posted, so observers get no event
            // apart from loading being cleared.
            t.data?.run {
              mGetPriceConfigSuccessLD.value = this
            }

          } else
            mFailStringLD.value = t.msg
        }
      }).addTo(compositeDisposable)
  }
   /**
    * Both ids default to null and are passed through unchanged.
    */
   fun getPriceInfoBySkuId(
    skuId: String?=null,
    subMchId: String?=null
  ) {
    setIsLoading(true)
     dataManager.httpService.getPriceInfoBySkuId(skuId, subMchId)
      .compose(XNet.getSingleTransformer())
      .performOnBackOutOnMain(scheduler)
      .doAfterSuccess {
      }
      .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
        // A transport failure here only clears loading. Nothing goes to mErrorLD, so the screen
        // gets no error event. The same holds for getSubMchList, getPriceTemplateDetail and
        // getPriceTemplateList.
        override fun onFail(error: NetError) {
          setIsLoading(false)
        }

        override fun success(t: BaseModel<String>) {
          setIsLoading(false)
          if (t.success) {
            // The data is assigned directly with no null check, so a successful response with no
            // data still notifies observers with null.
            str.value = t.data

          } else
            mFailStringLD.value = t.msg.toString()
        }
      }).addTo(compositeDisposable)
  }

  /**
   * Counterpart of getPriceConfig for direct-sale pricing; it uses the same null-data rule and
   * sends errors the same way.
   */
  fun getPriceConfig1(
    subMchId: String?=null
  ) {
    setIsLoading(true)
    dataManager.httpService.queryDirectSalePriceConfig(subMchId)
      .compose(XNet.getSingleTransformer())
      .performOnBackOutOnMain(scheduler)
      .doAfterSuccess {
      }
      .subscribeWith(object : ApiSubscriber<BaseModel<MchtBuyOutSupPricre>>() {
        override fun onFail(error: NetError) {
          setIsLoading(false)
          mErrorLD.value = error
        }

        override fun success(t: BaseModel<MchtBuyOutSupPricre>) {
          setIsLoading(false)
          if (t.success) {
            t.data?.run {
              mGetPriceConfigSuccessLD1.value = this
            }

          } else
            mFailStringLD.value = t.msg
        }
      }).addTo(compositeDisposable)
  }

  //查询商户详情
  fun queryAgentDetail(mchId: String) {
    // Loads one merchant by mchId; the detail reaches mQueryAgentDetailSuccessLD only when data is
    // present.
    setIsLoading(true)
    dataManager.httpService.queryAgentDetail(mchId)
      .compose(XNet.getSingleTransformer())
      .performOnBackOutOnMain(scheduler)
      .subscribeWith(object : ApiSubscriber<BaseModel<AgentBean>>() {
        override fun onFail(error: NetError) {
          setIsLoading(false)
          mErrorLD.value = error
        }

        override fun success(t: BaseModel<AgentBean>) {
          setIsLoading(false)
          if (t.success) {
            t.data?.run {
              mQueryAgentDetailSuccessLD.value = this
            }

          } else
            mFailStringLD.value = t.msg
        }
      }).addTo(compositeDisposable)
  }

  /**
   * Fetches one page of sub-merchants described by the request bean and posts the whole PageBean,
   * so any paging fields stay with the list.
   */
  fun getSubMchList(bean: SubMchRequest) {
    setIsLoading(true)
    dataManager.httpService.getSubMchList(bean)
      .compose(XNet.getSingleTransformer())
      .performOnBackOutOnMain(scheduler)
      .doAfterSuccess {
      }
      .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<SubMchResponse>>>() {
        override fun onFail(error: NetError) {
          setIsLoading(false)
        }

        override fun success(t: BaseModel<PageBean<SubMchResponse>>) {
          setIsLoading(false)
          if (t.success) {
            t.data?.run {
              mGetSubMchListLD.value = this
            }

          } else
            mFailStringLD.value = t.msg.toString()
        }
      }).addTo(compositeDisposable)
  }

  /**
   * Submits a batch pricing task; errors and server rejections go to the usual two failure fields.
   */
  fun summitBatchTask(bean: BatchSetPriceRequest) {
    setIsLoading(true)
    dataManager.httpService.summitBatchTask(bean)
      .compose(XNet.getSingleTransformer())
      .performOnBackOutOnMain(scheduler)
      .doAfterSuccess {
      }
      .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
        override fun onFail(error: NetError) {
          setIsLoading(false)
          mErrorLD.value = error
        }

        override fun success(t: BaseModel<String>) {
          setIsLoading(false)
          if (t.success) {
            mSummitBatchLD.value = t.data

          } else
            mFailStringLD.value = t.msg.toString()
        }
      }).addTo(compositeDisposable)
  }

  /**
   * type picks the request. Passing Constants.TYPE_CREATE calls addPriceTemplate, and any other
   * value, including an unexpected one, calls modPriceTemplate with the same bean.
   */
  fun addModePriceTemplate(bean: PriceTemplateRequest,type:Int) {
    setIsLoading(true)
     (if (type==Constants.TYPE_CREATE)dataManager.httpService.addPriceTemplate(bean) else dataManager.httpService.modPriceTemplate(bean)) .compose(XNet.getSingleTransformer())
      .performOnBackOutOnMain(scheduler)
      .doAfterSuccess {
      }
      .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
        override fun onFail(error: NetError) {
          setIsLoading(false)
          mErrorLD.value = error
        }

        override fun success(t: BaseModel<String>) {
          setIsLoading(false)
          if (t.success) {
            // Both branches reach this one subscriber, so create and modify give the same kind of
            // result.
            mAddModePriceTemplateLD.value = t.data

          } else
            mFailStringLD.value = t.msg.toString()
        }
      }).addTo(compositeDisposable)
  }


  /**
   * Loads one template by id, and the detail reaches mGetPriceTemplateDetailLD only when data is
   * non-null.
   */
  fun getPriceTemplateDetail(id: Int) {
    setIsLoading(true)
    dataManager.httpService.getPriceTemplateDetail(id)
      .compose(XNet.getSingleTransformer())
      .performOnBackOutOnMain(scheduler)
      .doAfterSuccess {
      }
      .subscribeWith(object : ApiSubscriber<BaseModel<PriceTemplateDetailResponse>>() {
        override fun onFail(error: NetError) {
          setIsLoading(false)

        }

        override fun success(t: BaseModel<PriceTemplateDetailResponse>) {
          setIsLoading(false)
          if (t.success) {
            t.data?.run {
              mGetPriceTemplateDetailLD.value = this
            }

          } else
            mFailStringLD.value = t.msg.toString()
        }
      }).addTo(compositeDisposable)
  }

  /**
   * Fetches one page of templates for the given paging request and posts the PageBean unchanged.
   */
  fun getPriceTemplateList(bean: PageRequestBean) {
    setIsLoading(true)
    dataManager.httpService.getPriceTemplateList(bean)
      .compose(XNet.getSingleTransformer())
      .performOnBackOutOnMain(scheduler)
      .doAfterSuccess {
      }
      .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<MchPriceTemplateVo>>>() {
        override fun onFail(error: NetError) {
          setIsLoading(false)

        }

        override fun success(t: BaseModel<PageBean<MchPriceTemplateVo>>) {
          setIsLoading(false)
          if (t.success) {
            t.data?.run {
              mGetPriceTemplateListLD.value = this
            }

          } else
            mFailStringLD.value = t.msg.toString()
        }
      }).addTo(compositeDisposable)
  }
   /**
    * Deletes the template with this id and posts the returned data string to mDelTemplateLD.
    */
   fun delPriceTemplate(id: Int) {
    setIsLoading(true)
    dataManager.httpService.delPriceTemplate(id)
      .compose(XNet.getSingleTransformer())
      .performOnBackOutOnMain(scheduler)
      .doAfterSuccess {
      }
      .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
        override fun onFail(error: NetError) {
          setIsLoading(false)
          mErrorLD.value = error
        }

        override fun success(t: BaseModel<String>) {
          setIsLoading(false)
          if (t.success) {
            // Like the other string results, this is the data field and may be null even on
            // success.
            mDelTemplateLD.value = t.data

          } else
            mFailStringLD.value = t.msg.toString()
        }
      }).addTo(compositeDisposable)
   }

}
