package cn.cyvivo.mvvm.net;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

/**
 * The transformer every request is composed with. A reply that reports an error through
 * NetModel fails with a NetError; any other reply, success=false included, passes on to
 * ApiSubscriber.success, where the callers read it. Scheduling is left to
 * performOnBackOutOnMain.
 */
public class XNet {

    public static final SingleTransformer<Object, Object> singleTransformer =
            upstream -> upstream.flatMap(XNet::check);

    @SuppressWarnings("unchecked")
    public static <T> SingleTransformer<T, T> getSingleTransformer() {
        return (SingleTransformer<T, T>) (SingleTransformer<?, ?>) singleTransformer;
    }

    private static Single<Object> check(Object reply) {
        if (reply instanceof NetModel) {
            NetModel model = (NetModel) reply;
            if (model.isNull()) {
                return Single.error(new NetError(model.getErrorMsg(), NetError.noDataError));
            }
            if (model.isAuthError()) {
                return Single.error(new NetError(model.getErrorMsg(), NetError.AuthError));
            }
            if (model.isBizError()) {
                return Single.error(new NetError(model.getErrorMsg(), NetError.BusinessError));
            }
        }
        return Single.just(reply);
    }
}
