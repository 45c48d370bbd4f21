/*
 * Holds only a loading-state hook whose empty default makes overriding it optional.
 */
package com.fentelor.manage.vm.cb.home

interface AbstractMerchantCallback {

    fun setIsLoading(isLoading: Boolean) {

    }

}
