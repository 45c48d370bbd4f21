// Stand-in for QSHttp's HttpCallback (org.song.http.framework.ability): both calls come on the main thread.
package org.song.http.framework.ability;

import org.song.http.framework.HttpException;
import org.song.http.framework.ResponseParams;

public interface HttpCallback {
    void onSuccess(ResponseParams response);

    void onFailure(HttpException e);
}
