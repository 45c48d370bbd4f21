package cn.cyvivo.mvvm.net;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonElement;

import org.json.JSONException;

import java.io.IOException;

import io.reactivex.observers.DisposableSingleObserver;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Observer of one request: the reply goes to success, any failure to onFail as a NetError.
 * It observes Object so that it also takes the chains composed with the untyped
 * XNet.singleTransformer; the reply is handed on as T.
 */
public abstract class ApiSubscriber<T> extends DisposableSingleObserver<Object> {

    /**
     * The reply; never null (a Single emits no null), whether or not T is declared nullable.
     */
    public abstract void success(@NonNull T t);

    public abstract void onFail(NetError error);

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object o) {
        success((T) o);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e instanceof NetError ? (NetError) e : toNetError(e));
    }

    private static NetError toNetError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            int type = http.code() == 401 || http.code() == 403 ? NetError.AuthError : NetError.BusinessError;
            String msg = serverMessage(http);
            return new NetError(msg != null ? msg : http.getMessage(), e, type);
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new NetError(e, NetError.ParseError);
        }
        if (e instanceof IOException) {
            return new NetError(e, NetError.NoConnectError);
        }
        return new NetError(e, NetError.OtherError);
    }

    /**
     * The "msg" of an error reply's body, when the server sent one.
     */
    private static String serverMessage(HttpException http) {
        try {
            ResponseBody body = http.response() == null ? null : http.response().errorBody();
            if (body == null) {
                return null;
            }
            JsonElement json = JsonParser.parseString(body.string());
            if (json.isJsonObject() && json.getAsJsonObject().has("msg")
                    && json.getAsJsonObject().get("msg").isJsonPrimitive()) {
                return json.getAsJsonObject().get("msg").getAsString();
            }
        } catch (IOException | RuntimeException ignored) {
            // not a JSON body: the HTTP status line stays the message
        }
        return null;
    }
}
