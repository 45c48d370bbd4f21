package cn.cyvivo.mvvm.event;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * The app's event bus. Subscribers get events on the main thread: a post from the main thread
 * is delivered at once, a post from another thread (an OkHttp interceptor) is handed to it.
 */
public class RxBusImpl {

    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bus.onNext(event);
        } else {
            mainHandler.post(() -> bus.onNext(event));
        }
    }

    /** Events of the given class, typed as the caller names them (e.g. EventMessage<Any?>). */
    @SuppressWarnings("unchecked")
    public <T> Flowable<T> toFlowable(Class<? super T> eventType) {
        return (Flowable<T>) (Flowable<?>) bus.ofType(eventType);
    }
}
