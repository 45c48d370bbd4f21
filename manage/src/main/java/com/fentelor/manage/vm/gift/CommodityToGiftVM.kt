/*
 * Holds two lazily created LiveData values: a string and a view visibility.
 */
package com.fentelor.manage.vm.gift

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.fentelor.manage.base.BaseViewModel

class CommodityToGiftVM: BaseViewModel() {
    val commodityToGift by lazy {
        MutableLiveData<String>()
    }

    /**
     * Starts as View.GONE, so observers first see it hidden.
     */
    val summaryVisibility by lazy { MutableLiveData<Int>().also {
        it.value = View.GONE
    } }
}
