// Stand-in for QSHttp's HttpException (org.song.http.framework): a failed request; show() toasts it.
package org.song.http.framework;

import android.widget.Toast;

import org.song.http.QSHttp;

public class HttpException extends Exception {

    public HttpException(String prompt, Throwable cause) {
        super(prompt, cause);
    }

    public String getPrompt() {
        return getMessage();
    }

    public void show() {
        if (QSHttp.getApplication() != null) {
            Toast.makeText(QSHttp.getApplication(), getPrompt(), Toast.LENGTH_SHORT).show();
        }
    }
}
