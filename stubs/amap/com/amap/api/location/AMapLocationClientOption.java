// Stand-in for the AMap location SDK (location service, not rebuilt): the client's settings. The
// stand-in honours isOnceLocation (stop after the first fix); the others tune a positioning engine
// that it does not have, and are only kept.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * This stub has only Hight_Accuracy; the AMap SDK's mode enum also has Battery_Saving and
     * Device_Sensors.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    /**
     * This stub has only HTTPS; the SDK's protocol enum also has HTTP.
     */
    public enum AMapLocationProtocol { HTTPS }

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTPS;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst;
    private long httpTimeOut = 30000;
    private long interval = 2000;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean sensorEnable;
    private boolean wifiScan = true;
    private boolean mockEnable = true;

    public static void setLocationProtocol(AMapLocationProtocol p) {
        protocol = p;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public boolean isGpsFirst() { return gpsFirst; }

    public void setGpsFirst(boolean value) { gpsFirst = value; }

    public long getHttpTimeOut() { return httpTimeOut; }

    public void setHttpTimeOut(long millis) { httpTimeOut = millis; }

    public long getInterval() { return interval; }

    public void setInterval(long millis) { interval = millis; }

    public boolean isNeedAddress() { return needAddress; }

    public void setNeedAddress(boolean value) { needAddress = value; }

    public boolean isOnceLocation() { return onceLocation; }

    public void setOnceLocation(boolean value) { onceLocation = value; }

    public boolean isOnceLocationLatest() { return onceLocationLatest; }

    public void setOnceLocationLatest(boolean value) { onceLocationLatest = value; }

    public boolean isSensorEnable() { return sensorEnable; }

    public void setSensorEnable(boolean value) { sensorEnable = value; }

    public boolean isWifiScan() { return wifiScan; }

    public void setWifiScan(boolean value) { wifiScan = value; }

    public boolean isMockEnable() { return mockEnable; }

    public void setMockEnable(boolean value) { mockEnable = value; }
}
