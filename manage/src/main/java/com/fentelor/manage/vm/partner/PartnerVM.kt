/*
 * Loads and edits partner and invitation data for the screens that observe this view model. Each
 * public method sets the inherited isLoading flag, sends one request through
 * dataManager.httpService, applies XNet's single transformer and
 * performOnBackOutOnMain(scheduler), and subscribes with an ApiSubscriber whose disposable joins
 * compositeDisposable. Both callbacks clear isLoading. A transport failure goes to mErrorLD, and a
 * reply with success false sends its msg text to mFailStringLD. A successful reply fills the
 * LiveData field that belongs to that method. isLoading is a single flag, so when two requests
 * overlap, the first one to finish clears it while the other is still pending.
 */
package com.fentelor.manage.vm.partner

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.AllSalesmanResponse
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.InviteFriendsTotalResponseBean
import com.fentelor.manage.model.bean.InviteesBuyRewardRequestBean
import com.fentelor.manage.model.bean.InviteesBuyRewardResponseBean
import com.fentelor.manage.model.bean.ModPartnerRequest
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.PartnerInfoRequestBean
import com.fentelor.manage.model.bean.PartnerInfoResponseBean
import com.fentelor.manage.model.bean.PartnerLevel
import com.fentelor.manage.model.bean.SharedTemplate
import com.fentelor.manage.vm.CommonVM

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Declared open so that other view models can extend it and reuse these request methods and
 * LiveData fields, together with the error, failure and loading state inherited from CommonVM.
 */
open class PartnerVM : CommonVM() {

    var mPerformanceListLiveData: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Written only by getInviteFriendRecord, one page at a time, and only when the reply carries
     * non-null data.
     */
    var mPartnerInfoLD: MutableLiveData<PageBean<PartnerInfoResponseBean>> = MutableLiveData()

    /**
     * Filled by getInviteFriendTotal. A successful reply with null data leaves the previous total
     * in place.
     */
    var mInviteFriendTotalLD: MutableLiveData<InviteFriendsTotalResponseBean> = MutableLiveData()

    /**
     * Holds the pages returned by getInviteesBuyReward. Null data on success does not overwrite
     * the current value.
     */
    var mInviteesBuyRewardLD: MutableLiveData<PageBean<InviteesBuyRewardResponseBean>> =
        MutableLiveData()

    /**
     * Set directly from the reply of getPartnerLevelList, so observers can receive null when the
     * server sends no data.
     */
    var partnerLevelListLD: MutableLiveData<List<PartnerLevel>> = MutableLiveData()

    /**
     * The page type allows null items, and getPartnerManageRecord assigns t.data unchecked, so
     * both the page and its entries may be null.
     */
    var mPartnerManageRecordLD: MutableLiveData<PageBean<PartnerInfoResponseBean?>> =
        MutableLiveData()

    /**
     * Shared by getAllInvitePosterUrl and getInvitePosterUrl. The reply that arrives last replaces
     * the list, whichever method sent it.
     */
    var invitePosterLD: MutableLiveData<List<SharedTemplate>> = MutableLiveData()

    /**
     * Receives the string that the server returns for a successful uploadPriFile call.
     */
    var mUploadFileSuccessLD: MutableLiveData<String> = MutableLiveData()

    /**
     * Set by getPartnerInfo. It can become null if the server reports success but sends no data.
     */
    var mPartnerDetailLD: MutableLiveData<PartnerInfoResponseBean> = MutableLiveData()

    /**
     * Carries the data string of a successful modPartnerInfo call, which is the only success
     * signal that method emits.
     */
    var mModPartnerSuccessLD: MutableLiveData<String> = MutableLiveData()

    var mAllSalesmanLD:MutableLiveData<List<AllSalesmanResponse>> = MutableLiveData()

    var mInviteRulesLD: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Requests one page of invitation records described by bean. The page type and paging fields
     * come from PartnerInfoRequestBean.
     */
    fun getInviteFriendRecord(bean: PartnerInfoRequestBean) {
        isLoading = true
        dataManager.httpService.getInviteFriendRecord(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(object :
                ApiSubscriber<BaseModel<PageBean<PartnerInfoResponseBean>?>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<PartnerInfoResponseBean>?>) {
                    isLoading = false
                    if (t.success) {
                        // A successful reply without data is ignored here, so observers keep the
                        // previous page and get no callback.
                        t.data?.let {
                            mPartnerInfoLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Fetches the invitation totals. It takes no parameters, because the request comes from a
     * property of httpService.
     */
    fun getInviteFriendTotal() {
        isLoading = true
        dataManager.httpService.inviteFriendTotal
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(object : ApiSubscriber<BaseModel<InviteFriendsTotalResponseBean>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<InviteFriendsTotalResponseBean>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            mInviteFriendTotalLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Requests a page of the purchase rewards linked to invitees, using the filters and paging in
     * bean.
     */
    fun getInviteesBuyReward(bean: InviteesBuyRewardRequestBean) {
        isLoading = true
        dataManager.httpService.getInviteesBuyReward(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(object :
                ApiSubscriber<BaseModel<PageBean<InviteesBuyRewardResponseBean>?>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<InviteesBuyRewardResponseBean>?>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            mInviteesBuyRewardLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }


    /**
     * Loads the configured partner levels. Unlike the invitation methods, it posts t.data even
     * when it is null.
     */
    fun getPartnerLevelList() {
        isLoading = true
        dataManager.httpService.partnerConfigLevelList
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<List<PartnerLevel>>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<List<PartnerLevel>>) {
                    isLoading = false
                    if (t.success) {
                        partnerLevelListLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Loads a page of partner management records for bean and posts the page as it arrives,
     * including a null page.
     */
    fun getPartnerManageRecord(bean: PartnerInfoRequestBean) {
        isLoading = true
        dataManager.httpService.getPartnerManageRecord(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object :
                ApiSubscriber<BaseModel<PageBean<PartnerInfoResponseBean?>?>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PageBean<PartnerInfoResponseBean?>?>) {
                    isLoading = false
                    if (t.success) {
                        mPartnerManageRecordLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Loads the poster templates for every level. The server groups them in a map keyed by string,
     * which is flattened below.
     */
    fun getAllInvitePosterUrl() {
        isLoading = true
        dataManager.httpService.allInvitePosterUrl
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(object :
                ApiSubscriber<BaseModel<Map<String, List<SharedTemplate>>>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<Map<String, List<SharedTemplate>>>) {
                    isLoading = false
                    if (t.success) {
                        val data = t.data
                        // Joins all the map's lists into one and drops the keys. For example,
                        // {"1": [a, b], "2": [c]} becomes [a, b, c], in the map's iteration order.
                        // An empty map gives an empty list, and null data posts null.
                        val list = data?.let {
                            val list = mutableListOf<SharedTemplate>()
                            it.forEach {
                                list.addAll(it.value)
                            }
                            list
                        }
                        invitePosterLD.value = list
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Loads the poster templates for one level. The result replaces whatever invitePosterLD held,
     * including a list from getAllInvitePosterUrl.
     */
    fun getInvitePosterUrl(level: Int) {
        isLoading = true
        dataManager.httpService.getInvitePosterUrl(level)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(object :
                ApiSubscriber<BaseModel<List<SharedTemplate>>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<List<SharedTemplate>>) {
                    isLoading = false
                    if (t.success) {
                        invitePosterLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Uploads a local file as multipart form data and publishes the server's string reply. A null
     * or empty path is rejected before any request is made.
     */
    fun uploadPriFile(filePath: String?) {
        // This check sends its own message to mFailStringLD and returns before isLoading is set,
        // so the loading flag stays off.
        if (TextUtils.isEmpty(filePath)) {
            mFailStringLD.value = "图片路径不能为空"
            return
        }
        // The path is not checked for existence here. OkHttp's file request body reads the file
        // only when the request is written.
        val file = File(filePath)
        val image_file =
            RequestBody.create(MediaType.parse("application/octet-stream"), file)
        // The part is named "file", and its filename is the last segment of the path, taken from
        // file.name.
        val image =
            MultipartBody.Part.createFormData("file", file.name, image_file)
        // isLoading is set only after the request body has been built, so the early return above
        // never leaves the flag on.
        isLoading = true
        dataManager.httpService.uploadPriFile(image)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mUploadFileSuccessLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Loads the detail of the partner with the given id and posts the data directly into
     * mPartnerDetailLD.
     */
    fun getPartnerInfo(id: Int) {
        isLoading = true
        dataManager.httpService.getPartnerInfo(id)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(object :
                ApiSubscriber<BaseModel<PartnerInfoResponseBean>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<PartnerInfoResponseBean>) {
                    isLoading = false
                    if (t.success) {
                        mPartnerDetailLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }


    /**
     * Sends the edits in bean. Observers learn the outcome from mModPartnerSuccessLD,
     * mFailStringLD or mErrorLD.
     */
    fun modPartnerInfo(bean: ModPartnerRequest) {
        isLoading = true
        dataManager.httpService.modPartnerInfo(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mModPartnerSuccessLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Loads every salesman. Only non-null data is posted, so an empty reply body leaves the
     * earlier list visible.
     */
    fun getAllSalesman() {
        isLoading = true
        dataManager.httpService.allSalesman
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(object :
                ApiSubscriber<BaseModel<List<AllSalesmanResponse>?>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<List<AllSalesmanResponse>?>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            mAllSalesmanLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Loads the invitation rule texts as a list of strings and posts them as they arrive, null
     * included.
     */
    fun getInviteRules(){
        isLoading = true
        dataManager.httpService.inviteRules
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }.subscribeWith(object : ApiSubscriber<BaseModel<List<String>>>() {
                override fun onFail(error: NetError) {
                    isLoading = false
                    mErrorLD.value = error
                }

                override fun success(t: BaseModel<List<String>>) {
                    isLoading = false
                    if (t.success) {
                        mInviteRulesLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            }).addTo(compositeDisposable)
    }
}
