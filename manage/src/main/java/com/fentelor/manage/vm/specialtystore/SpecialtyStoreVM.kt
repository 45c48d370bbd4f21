/*
 * Loads data for the specialty store screens: a paged store list, one store's detail, and the
 * result of deleting a store. Each result is published through its own MutableLiveData, so
 * observers receive the latest value. The class extends AgentVM and uses inherited members:
 * isLoading, dataManager, scheduler, compositeDisposable and mFailStringLD. The message of every
 * server-side rejection is posted to mFailStringLD. A network failure only clears isLoading and
 * posts nothing to any LiveData.
 */
package com.fentelor.manage.vm.specialtystore

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.IdRequestBean
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.SpecialtyStoreDetailBean
import com.fentelor.manage.model.bean.SpecialtyStoreListReq
import com.fentelor.manage.model.bean.SpecialtyStoreListResp
import com.fentelor.manage.vm.agent.AgentVM

class SpecialtyStoreVM : AgentVM() {

    @JvmField var mSpecialtyStoreLD = MutableLiveData<PageBean<SpecialtyStoreListResp>>()
    fun getMSpecialtyStoreLD() = mSpecialtyStoreLD
    var mSpecialtyStoreDetailLD = MutableLiveData<SpecialtyStoreDetailBean>()
    /**
     * Receives the data string of a successful delete, which may be null.
     */
    var mDelSpecialtyStoreSuccessLD = MutableLiveData<String>()

    /**
     * A successful reply with null data leaves mSpecialtyStoreLD unchanged, so observers keep
     * showing the previous page.
     */
    fun querySpecialtyStoreList(bean: SpecialtyStoreListReq) {
        isLoading = true
        val observer = dataManager.httpService.querySpecialtyStoreList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<SpecialtyStoreListResp>>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                }

                override fun success(t: BaseModel<PageBean<SpecialtyStoreListResp>>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            // Assigning value uses LiveData.setValue, which works only on the main
                            // thread, so this callback must be delivered there.
                            mSpecialtyStoreLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            })
        observer.addTo(compositeDisposable)
    }

    /**
     * Loads one store by its numeric id and replaces the value of mSpecialtyStoreDetailLD; a
     * rejection goes to the shared mFailStringLD instead.
     */
    fun getSpecialtyStoreDetail(id: Int) {
        isLoading = true
        val observer = dataManager.httpService.getSpecialtyStoreDetail(id)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<SpecialtyStoreDetailBean>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                }

                override fun success(t: BaseModel<SpecialtyStoreDetailBean>) {
                    isLoading = false
                    if (t.success) {
                        t.data?.let {
                            mSpecialtyStoreDetailLD.value = it
                        }
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            })
        observer.addTo(compositeDisposable)
    }


    /**
     * The id is wrapped in IdRequestBean before sending. On success, t.data rather than t.msg is
     * posted to mDelSpecialtyStoreSuccessLD.
     */
    fun delSpecialtyStore(id: Int) {
        isLoading = true
        val observer = dataManager.httpService.delSpecialtyStore(IdRequestBean(id))
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun onFail(error: NetError?) {
                    isLoading = false
                }

                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mDelSpecialtyStoreSuccessLD.value = t.data
                    } else {
                        mFailStringLD.value = t.msg.toString()
                    }
                }
            })
        observer.addTo(compositeDisposable)
    }
}
