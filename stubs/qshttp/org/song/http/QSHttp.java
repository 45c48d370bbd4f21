// Stand-in for QSHttp (org.song.http), written from this project's callers: GET with query
// parameters and POST with a form body, run on OkHttp, answered on the main thread.
package org.song.http;

import android.app.Application;

import org.song.http.framework.RequestParams;

public final class QSHttp {

    private static Application application;

    private QSHttp() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static RequestParams.Builder get(String url) {
        return new RequestParams.Builder(url, false);
    }

    public static RequestParams.Builder post(String url) {
        return new RequestParams.Builder(url, true);
    }
}
