// Stand-in for QSHttp's RequestParams (org.song.http.framework): builds one request from the
// parameters given, sends it with OkHttp on its own thread, hands the answer to the main thread.
package org.song.http.framework;

import android.os.Handler;
import android.os.Looper;

import org.song.http.framework.ability.HttpCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestParams {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final AtomicInteger IDS = new AtomicInteger();

    private RequestParams() {
    }

    public static final class Builder {
        private final String url;
        private final boolean post;
        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder(String url, boolean post) {
            this.url = url;
            this.post = post;
        }

        /** A null value leaves the key out; any other value is sent as String.valueOf(value). */
        public Builder param(String key, Object value) {
            if (value != null) {
                params.put(key, String.valueOf(value));
            }
            return this;
        }

        public int buildAndExecute(final HttpCallback callback) {
            final int id = IDS.incrementAndGet();
            final Handler main = new Handler(Looper.getMainLooper());
            Request request;
            try {
                request = build();
            } catch (RuntimeException e) {
                final HttpException error = new HttpException("请求地址错误: " + url, e);
                main.post(() -> callback.onFailure(error));
                return id;
            }
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    final HttpException error = new HttpException("网络连接失败", e);
                    main.post(() -> callback.onFailure(error));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        final String body = r.body() != null ? r.body().string() : "";
                        if (!r.isSuccessful()) {
                            final HttpException error = new HttpException("服务器错误 " + r.code(), null);
                            main.post(() -> callback.onFailure(error));
                            return;
                        }
                        final ResponseParams params = new ResponseParams(body);
                        main.post(() -> callback.onSuccess(params));
                    } catch (IOException e) {
                        onFailure(call, e);
                    }
                }
            });
            return id;
        }

        private Request build() {
            if (post) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    form.add(e.getKey(), e.getValue());
                }
                return new Request.Builder().url(url).post(form.build()).build();
            }
            HttpUrl parsed = HttpUrl.get(url);
            HttpUrl.Builder query = parsed.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                query.addQueryParameter(e.getKey(), e.getValue());
            }
            return new Request.Builder().url(query.build()).get().build();
        }
    }
}
