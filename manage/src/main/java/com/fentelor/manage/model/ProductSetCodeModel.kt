package com.fentelor.manage.model

import androidx.lifecycle.MutableLiveData

object ProductSetCodeModel {
    val codeIdLiveData : MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val setQrCodeUrlLiveData : MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Success counters start at 0 so observers get a number immediately; the other holders stay
     * null until first set.
     */
    val successSnCountLiveData : MutableLiveData<Int> by lazy { MutableLiveData<Int>().apply { value=0 } }

    val failedSnListLiveData : MutableLiveData<MutableMap<String,MutableList<String>>> by lazy { MutableLiveData<MutableMap<String,MutableList<String>>>() }

    val codeIdHandlingLiveData : MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val successSnCountHandlingLiveData : MutableLiveData<Int> by lazy { MutableLiveData<Int>().apply { value=0 } }

    /**
     * Forgets the set of the account signing out, so the next account waits for its own store's.
     * The code id is set to null only when it holds one: a tap still waiting for it is not answered.
     */
    fun clear() {
        if (codeIdLiveData.value != null) codeIdLiveData.value = null
        setQrCodeUrlLiveData.value = null
        successSnCountLiveData.value = 0
        failedSnListLiveData.value = null
        codeIdHandlingLiveData.value = null
        successSnCountHandlingLiveData.value = 0
    }
}
