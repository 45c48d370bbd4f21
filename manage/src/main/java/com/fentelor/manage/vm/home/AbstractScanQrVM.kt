/*
 * Open presenter base holding one list-of-strings LiveData, which this class itself never writes.
 */
package com.fentelor.manage.vm.home

import androidx.lifecycle.MutableLiveData

import com.fentelor.manage.base.BasePresenter
import com.fentelor.manage.vm.cb.home.AbstractScanQrCB

open class AbstractScanQrVM : BasePresenter<AbstractScanQrCB>() {

    var mPerformanceListLiveData = MutableLiveData<List<String>>()
}
