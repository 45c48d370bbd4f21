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
}
