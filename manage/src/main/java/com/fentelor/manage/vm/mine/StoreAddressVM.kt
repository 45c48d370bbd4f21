/*
 * Sends edited store address data to the server and stores the current position record locally.
 * modStoreAddress follows the load, request and publish pattern. Success text goes to
 * mModStoreAddressLD, a rejected response to mFailStringLD and a network error to mErrorLD, and
 * the loading flag is cleared in every case. updatePos is independent of that call and reads
 * UserModel.posBean at the moment it runs.
 */
package com.fentelor.manage.vm.mine

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.StoreAddressRequestBean

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StoreAddressVM : BaseViewModel() {

    //操作成功
    var mSuccessStringLD = MutableLiveData<String>()

    //操作失败
    var mFailStringLD = MutableLiveData<String>()

    //操作错误
    var mErrorLD = MutableLiveData<NetError>()

    //修改门店信息成功
    var mModStoreAddressLD = MutableLiveData<String>()


    /**
     * 修改门店信息
     */
    fun modStoreAddress(bean: StoreAddressRequestBean) {
        setIsLoading(true)
        dataManager.httpService.modStoreAddress(bean)
                .compose(XNet.getSingleTransformer())
                .performOnBackOutOnMain(scheduler)
                .doAfterSuccess { }
                .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                    override fun success(t: BaseModel<String>) {
                        setIsLoading(false)
                        if (t.success) {
                            // Observers of the modification result receive the server's message,
                            // not a fixed string.
                            mModStoreAddressLD.value = t.msg
                        } else {
                            mFailStringLD.value = t.msg.toString()
                        }
                    }

                    override fun onFail(t: NetError) {
                        setIsLoading(false)
                        mErrorLD.value = t
                    }
                }).addTo(compositeDisposable)
    }

    /**
     * Runs dataManager.insertPos on an io thread, and inserts nothing when posBean is null. The
     * block emits no items, and the subscription is not added to compositeDisposable.
     */
    fun updatePos() {
        Observable.create(ObservableOnSubscribe<Int> {
            UserModel.posBean?.let { dataManager.insertPos(it) }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }
}
