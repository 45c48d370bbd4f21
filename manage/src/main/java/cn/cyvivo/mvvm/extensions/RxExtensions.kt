package cn.cyvivo.mvvm.extensions

import cn.cyvivo.mvvm.net.SchedulerProvider
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Subscribes on the io scheduler and delivers on the ui (main) scheduler.
 */
fun <T> Single<T>.performOnBackOutOnMain(scheduler: SchedulerProvider): Single<T> =
    subscribeOn(scheduler.io()).observeOn(scheduler.ui())

fun <T> Flowable<T>.performOnBackOutOnMain(scheduler: SchedulerProvider): Flowable<T> =
    subscribeOn(scheduler.io()).observeOn(scheduler.ui())

/**
 * Keeps the subscription in [compositeDisposable], so it is disposed together with it.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

@JvmName("addDisposableTo")
fun addTo(disposable: Disposable, compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(disposable)
}
