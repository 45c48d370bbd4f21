// Stand-in for BGAQRCode's scanner view (camera device, not rebuilt): it has no camera. A run hands
// it the code "in front of the camera" with ZXingView.setCodeInView(code); a view whose camera is
// started and that is spotting reports it once to its Delegate, on the main thread. A code handed
// over while no view is spotting waits for the next one that spots. decodeQRCode(path) reports the
// code a run put in that image with ZXingView.setCodeInImage(path, code), or null when there is none.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<QRCodeView> SPOTTING = new ArrayList<>();
    protected static final Map<String, String> CODES_IN_IMAGES = Collections.synchronizedMap(new HashMap<>());
    private static String codeInView;

    private Delegate delegate;
    private volatile boolean cameraOn;
    private final Runnable startSpot = this::spot;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF000000);
    }

    protected static void offer(String code) {
        MAIN.post(() -> {
            codeInView = code;
            if (!SPOTTING.isEmpty()) SPOTTING.get(0).deliver();
        });
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** May be called off the main thread. */
    public void startCamera() {
        cameraOn = true;
    }

    /** May be called off the main thread. */
    public void startSpot() {
        cameraOn = true;
        MAIN.post(startSpot);
    }

    public void startSpotDelay(int delayMillis) {
        MAIN.removeCallbacks(startSpot);
        MAIN.postDelayed(startSpot, delayMillis);
    }

    public void stopSpot() {
        MAIN.removeCallbacks(startSpot);
        MAIN.post(() -> SPOTTING.remove(this));
    }

    public void onDestroy() {
        cameraOn = false;
        MAIN.removeCallbacks(startSpot);
        SPOTTING.remove(this); // at once: a code shown next goes to a view that is still there
        delegate = null;
    }

    public void decodeQRCode(String path) {
        String code = CODES_IN_IMAGES.get(path);
        MAIN.post(() -> {
            if (delegate != null) delegate.onScanQRCodeSuccess(code);
        });
    }

    private void spot() {
        if (!cameraOn) return;
        if (!SPOTTING.contains(this)) SPOTTING.add(this);
        deliver();
    }

    private void deliver() {
        if (codeInView == null || delegate == null) return;
        String code = codeInView;
        codeInView = null;
        delegate.onScanQRCodeSuccess(code);
    }
}
