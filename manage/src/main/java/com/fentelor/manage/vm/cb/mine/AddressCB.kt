/*
 * Callbacks for address list, detail, add, modify, delete and default-address results, plus a
 * required error handler.
 */
package com.fentelor.manage.vm.cb.mine

import com.fentelor.manage.model.bean.AddressBean
import com.fentelor.manage.model.bean.PageBean

interface AddressCB {
    fun getDataSuccess(data: PageBean<AddressBean>) {}
    fun getDataFail(msg: String?) {}

    /**
     * The success result is nullable, so the implementer must handle an absent address.
     */
    fun getDetailAddressSuccess(msg: AddressBean?) {}
    fun getDetailAddressFail(msg: String?) {}

    fun modAddressSuccess(msg: String?) {}
    fun modAddressFail(msg: String?) {}

    fun addAddressSuccess(msg: String?) {}
    fun addAddressFail(msg: String?) {}

    fun delAddressSuccess(msg: String?) {}
    fun delAddressFail(msg: String?) {}

    fun modDefaultAddressSuccess(msg: String?) {}
    fun modDefaultAddressFail(msg: String?) {}

    fun getAddressListSuccess(data: PageBean<AddressBean>) {}
    fun getAddressListFail(msg: String?) {}

    /**
     * This is the only abstract member and must be implemented; all the others default to doing
     * nothing.
     */
    fun handleError(throwable: Throwable?)
}
