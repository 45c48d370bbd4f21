/*
 * Sends two phone-related requests through dataManager.httpService and turns each reply into
 * LiveData for a screen to observe. It also exposes a receive-money switch stored in dataManager.
 * Every request sets isLoading before subscribing and clears it in both callbacks. Transport
 * errors go to mErrorLD, while replies whose success flag is false send their message to
 * mFailStringLD, so observers need to watch both channels.
 */
package com.fentelor.manage.vm.notice

import androidx.lifecycle.MutableLiveData
import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.PosAddContactPhoneRequest

class NoticeListVM : BaseViewModel() {

    var mSuccessStringLD = MutableLiveData<String>()
    var mFailStringLD = MutableLiveData<String>()

    var mErrorLD = MutableLiveData<NetError>()


    var mAddContactPhoneSuccessLD = MutableLiveData<String>()

    var mGetPhonesSuccessLD = MutableLiveData<List<String>>()

    fun addContactPhone(bean: PosAddContactPhoneRequest) {
         isLoading = true
         // The subscription is added to compositeDisposable, so it is held and disposed together
         // with the view model's other subscriptions.
         dataManager.httpService.addContactPhone(bean)
                .compose(XNet.singleTransformer)
                .performOnBackOutOnMain(scheduler)
                .doAfterSuccess { }
                 .subscribeWith(object : ApiSubscriber<BaseModel<String>>(){
                     override fun onFail(error: NetError) {
                         isLoading = false
                         mErrorLD.value = error
                     }

                     override fun success(t: BaseModel<String>) {
                         isLoading = false
                         if (t.success){
                             // t.data is passed on exactly as received, with no null check, unlike
                             // the phone list in getPosPhones.
                             mAddContactPhoneSuccessLD.value = t.data
                         }else{
                             mFailStringLD.value = t.msg.toString()
                         }
                     }

                 })
                 .addTo(compositeDisposable)
    }


    fun getPosPhones(posId: String) {
         isLoading = true
         dataManager.httpService.getPosPhones(posId)
                .compose(XNet.singleTransformer)
                .performOnBackOutOnMain(scheduler)
                .doAfterSuccess { }
                 .subscribeWith(object : ApiSubscriber<BaseModel<List<String>>>(){
                     override fun onFail(error: NetError) {
                         isLoading = false
                         mErrorLD.value = error
                     }

                     override fun success(t: BaseModel<List<String>>) {
                         isLoading = false
                         if (t.success){
                             // A successful reply with null data posts nothing, so observers get
                             // neither a list nor a failure message.
                             t.data?.let {
                                 mGetPhonesSuccessLD.value = it
                             }
                         }else{
                             mFailStringLD.value = t.msg.toString()
                         }
                     }

                 })
                 .addTo(compositeDisposable)
    }


    /**
     * Both accessors are renamed on the JVM because their default names, getReceiveMoneySwitch and
     * setReceiveMoneySwitch, would clash with the explicit functions below.
     */
    var receiveMoneySwitch: Boolean
        /**
         * A null stored value reads as false, so the switch is off until something sets it.
         */
        @JvmName("receiveMoneySwitch") get() = dataManager.receiveMoneySwitch?:false
        @JvmName("receiveMoneySwitch") set(b) {dataManager.receiveMoneySwitch = b}

    /** The screen reads and writes the switch through these. */
    fun getReceiveMoneySwitch() = receiveMoneySwitch
    fun setReceiveMoneySwitch(b: Boolean) { receiveMoneySwitch = b }
}
