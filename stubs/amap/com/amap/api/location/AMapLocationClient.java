// Stand-in for the AMap location SDK (location service, not rebuilt): reports the location a run hands
// it. A run (a test) calls AMapLocationClient.setCurrentLocation(fix); every started client then gets
// it on the main thread, and a client started later gets the last one at once. Until a run hands one
// over, there is no fix and nothing is reported.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<AMapLocationClient> STARTED = new ArrayList<>();
    private static AMapLocation current;

    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    /** Hands the device's location to the stand-in (null: no fix any more). */
    public static void setCurrentLocation(AMapLocation location) {
        MAIN.post(() -> {
            current = location;
            for (AMapLocationClient client : new ArrayList<>(STARTED)) client.report();
        });
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        MAIN.post(() -> {
            if (!STARTED.contains(this)) STARTED.add(this);
            report();
        });
    }

    public void stopLocation() {
        if (Looper.myLooper() == Looper.getMainLooper()) STARTED.remove(this);
        else MAIN.post(() -> STARTED.remove(this));
    }

    /** Stops the client and lets go of its listener: a destroyed client reports nothing more. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (current == null || !STARTED.contains(this)) return;
        if (option.isOnceLocation()) STARTED.remove(this);
        if (listener != null) listener.onLocationChanged(current);
    }
}
