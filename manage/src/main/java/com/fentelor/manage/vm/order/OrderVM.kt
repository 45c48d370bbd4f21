/*
 * Extends CommonPresenter typed with OrderCB and adds one LiveData holding a list of strings.
 */
package com.fentelor.manage.vm.order

import androidx.lifecycle.MutableLiveData
import com.fentelor.manage.vm.CommonPresenter
import com.fentelor.manage.vm.cb.order.OrderCB

class OrderVM  : CommonPresenter<OrderCB>(){

    var mPerformanceListLiveData = MutableLiveData<List<String>>()




}
