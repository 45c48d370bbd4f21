/*
 * Wraps the address endpoints of dataManager.httpService (add, delete, paged list, detail, edit
 * and set default) for a screen that implements AddressCB. Every method takes one path: it sets
 * isLoading, sends the request through XNet's single transformer and performOnBackOutOnMain with
 * the base class scheduler, then clears isLoading in the subscriber. The reply goes to the
 * matching Success or Fail callback according to its success flag, or to handleError when a
 * NetError arrives. Each subscription is added to compositeDisposable, and every callback is
 * skipped while mCallback is null.
 */
package com.fentelor.manage.vm.mine

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.extensions.addTo
import cn.cyvivo.mvvm.extensions.performOnBackOutOnMain
import cn.cyvivo.mvvm.net.ApiSubscriber
import cn.cyvivo.mvvm.net.NetError
import cn.cyvivo.mvvm.net.XNet

import com.fentelor.manage.base.BasePresenter
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.AddAddressRequestBean
import com.fentelor.manage.model.bean.AddressBean
import com.fentelor.manage.model.bean.AddressPageRequestBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.vm.cb.mine.AddressCB

/**
 * 地址
 */
class AddressVM : BasePresenter<AddressCB>() {

    var mPerformanceListLiveData = MutableLiveData<List<String>>()


    //  新增收货地址
    fun addAddress(addressRequestBean: AddAddressRequestBean) {
        // Raised before the request is built so the screen shows loading for the whole call;
        // success and onFail both clear it, so every reply path ends with it false.
        isLoading = true
        val subscribeWith = dataManager.httpService.addAddress(addressRequestBean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    // success is the flag inside the BaseModel body. A server-side rejection still
                    // arrives in this method and goes to addAddressFail with the server's message.
                    if (t.success) {
                        mCallback?.run {
                            // If msg is null, toString() passes on the text "null" rather than a
                            // null value.
                            addAddressSuccess(t.msg.toString())
                        }
                    } else {
                        mCallback?.run {
                            addAddressFail(t.msg.toString())
                        }
                    }
                }

                // Reached when ApiSubscriber reports a NetError instead of a body; if error is
                // null, handleError receives null.
                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }
            })
        // Registered with the base class's compositeDisposable so it can be disposed together with
        // the presenter's other requests.
        subscribeWith.addTo(compositeDisposable)
    }

    //  删除收货地址
    fun delAddress(id: Int) {
        isLoading = true
        // id is sent unchanged and is not checked here, so the server decides what an unknown id
        // means.
        val subscribeWith = dataManager.httpService.delAddress(id)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mCallback?.run {
                            delAddressSuccess(t.msg.toString())
                        }
                    } else {
                        mCallback?.run {
                            delAddressFail(t.msg.toString())
                        }
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }
            })
        subscribeWith.addTo(compositeDisposable)
    }

    //  分页查询收货地址
    fun getAddressList(bean: AddressPageRequestBean) {
        isLoading = true
        // Each call is a separate request for the page described by bean; pages are not merged
        // here, so the caller keeps earlier results itself.
        val subscribeWith = dataManager.httpService.getAddressList(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<PageBean<AddressBean>>>() {
                override fun success(t: BaseModel<PageBean<AddressBean>>) {
                    isLoading = false
                    if (t.success) {
                        // When the server reports success but data is null, neither
                        // getAddressListSuccess nor getAddressListFail runs; isLoading is already
                        // false, so the screen only sees loading end.
                        val data = t.data
                        data?.run {
                            mCallback?.run {
                                // The whole PageBean<AddressBean> page object is handed over, not
                                // just its items.
                                getAddressListSuccess(data)
                            }
                        }
                    } else {
                        mCallback?.run {
                            getAddressListFail(t.msg.toString())
                        }
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }
            })
        subscribeWith.addTo(compositeDisposable)
    }

    //  根据id查询收货地址
    fun getDetailAddress(id: Int) {
        isLoading = true
        val subscribeWith = dataManager.httpService.viewDetailAddress(id)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<AddressBean>>() {
                override fun success(t: BaseModel<AddressBean>) {
                    isLoading = false
                    if (t.success) {
                        // As in getAddressList, a successful reply with null data reaches no
                        // callback at all.
                        val data = t.data
                        data?.run {
                            mCallback?.run {
                                getDetailAddressSuccess(data)
                            }
                        }
                    } else {
                        mCallback?.run {
                            getDetailAddressFail(t.msg.toString())
                        }
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }
            })
        subscribeWith.addTo(compositeDisposable)
    }

    //  修改收货地址
    fun modAddress(bean: AddAddressRequestBean) {
        isLoading = true
        // Sends the same request type as addAddress, but to the modAddress endpoint.
        val subscribeWith = dataManager.httpService.modAddress(bean)
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mCallback?.run {
                            modAddressSuccess(t.msg.toString())
                        }
                    } else {
                        mCallback?.run {
                            modAddressFail(t.msg.toString())
                        }
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }
            })
        subscribeWith.addTo(compositeDisposable)
    }

    //  修改默认收货地址，代理门店角色需带上posId
    fun modDefaultAddress(id: Int, defaultFlag: Int) {
        isLoading = true
        // posId is sent only when the current role equals Constants.ROLE_AGENT_STORE; for any
        // other role, or when getPosBean() returns null, null is passed. For example, an
        // agent-store user whose PosBean has posId 12 sends (id, defaultFlag, 12).
        val subscribeWith = dataManager.httpService.modDefaultAddress(
            id,
            defaultFlag,
            if (UserModel.getRoleType() == Constants.ROLE_AGENT_STORE) UserModel.getPosBean()?.posId
            else null
        )
            .compose(XNet.getSingleTransformer())
            .performOnBackOutOnMain(scheduler)
            .doAfterSuccess {
            }
            .subscribeWith(object : ApiSubscriber<BaseModel<String>>() {
                override fun success(t: BaseModel<String>) {
                    isLoading = false
                    if (t.success) {
                        mCallback?.run {
                            // msg is passed as is, without the toString() used in the other
                            // callbacks, so its value, including any null, reaches
                            // modDefaultAddressSuccess unchanged.
                            modDefaultAddressSuccess(t.msg)
                        }
                    } else {
                        mCallback?.run {
                            modDefaultAddressFail(t.msg.toString())
                        }
                    }
                }

                override fun onFail(error: NetError?) {
                    isLoading = false
                    mCallback?.handleError(error?.exception)
                }
            })
        subscribeWith.addTo(compositeDisposable)
    }
}
