/*
 * Holds LiveData for a material detail screen: success and failure texts, network errors and a
 * lazily created bottom-bar visibility. It sends no requests.
 */
package com.fentelor.manage.vm.material

import androidx.lifecycle.MutableLiveData

import cn.cyvivo.mvvm.net.NetError

import com.fentelor.manage.base.BaseViewModel

class MaterialDetailVM : BaseViewModel() {

    var mSuccessStringLD = MutableLiveData<String>()
    var mFailStringLD = MutableLiveData<String>()
    var mErrorLD = MutableLiveData<NetError>()

    //bottombar

    val bottomBarVisibility: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

}
