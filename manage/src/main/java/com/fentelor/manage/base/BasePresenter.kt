package com.fentelor.manage.base

import androidx.databinding.ObservableBoolean

import com.elvishew.xlog.XLog

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

abstract class BasePresenter<N> : DaggerViewModel() {
    val isLoading = ObservableBoolean()

    /**
     * Held weakly so the presenter does not keep the callback alive.
     */
    private var callback: WeakReference<N>? = null

    /**
     * Null if no callback was set or it has been collected.
     */
    fun getMCallback(): N? {
        return if (null != callback) {
            callback!!.get()
        } else {
            null
        }
    }

    fun setMCallback(mCallback: N) {
        callback = WeakReference(mCallback)
    }

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Disposables added after this are disposed immediately.
        compositeDisposable.dispose()
        XLog.i(toString() + "onCleared")
        super.onCleared()
    }

    fun setIsLoading(boolean: Boolean) {
        isLoading.set(boolean)
    }


}
