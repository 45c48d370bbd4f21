/*
 * A base view model with a loading flag that bindings observe, a callback held weakly and a
 * disposable container cleared with the model. Because the reference is weak, the callback reads
 * as null once nothing else holds it.
 */
package com.fentelor.manage.base

import androidx.databinding.ObservableBoolean

import com.elvishew.xlog.XLog

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

abstract class BasePresenter<N> : DaggerViewModel() {
    private val loading = ObservableBoolean()

    /** The bindings read the observable through isLoading(); Kotlin sets it as isLoading = x. */
    fun isLoading(): ObservableBoolean = loading

    var isLoading: Boolean
        /**
         * Renamed on the JVM so this getter does not clash with the isLoading() function.
         */
        @JvmName("isLoadingValue") get() = loading.get()
        set(value) = loading.set(value)

    private var callback: WeakReference<N>? = null

    var mCallback: N?
        @JvmName("mCallback") get() = getMCallback()
        /**
         * Assigning null drops the reference instead of wrapping null.
         */
        @JvmName("mCallback") set(value) { if (value != null) setMCallback(value) else callback = null }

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

    @JvmName("compositeDisposable")
    fun getCompositeDisposable() = compositeDisposable

    override fun onCleared() {
        // Disposing ends every subscription that was added, and RxJava disposes anything added
        // later at once.
        compositeDisposable.dispose()
        XLog.i(toString() + "onCleared")
        super.onCleared()
    }

    fun setIsLoading(boolean: Boolean) {
        loading.set(boolean)
    }


}
