// Stand-in for QSHttp's ResponseParams (org.song.http.framework): the body of an answer.
package org.song.http.framework;

public final class ResponseParams {
    private final String body;

    ResponseParams(String body) {
        this.body = body;
    }

    public String string() {
        return body;
    }
}
