/*
 * One shared LiveData holding the latest CreateGoodsDeliveryResponse for every observer.
 */
package com.fentelor.manage.model.bean

import androidx.lifecycle.MutableLiveData

/**
 *  描述: 备货产品
 */

class WaitedDeliveryProData private constructor() : MutableLiveData<CreateGoodsDeliveryResponse>() {
    companion object {
        val instance: WaitedDeliveryProData by lazy { WaitedDeliveryProData() }

        /**
         * JvmName keeps this from clashing with the getInstance getter generated for instance;
         * Java sees instanceOf.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }
}
