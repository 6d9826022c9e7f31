/* Stand-in for the Baidu location SDK (com.baidu.location): the settings of a location request, kept as given. */
package com.baidu.location;

/**
 * Each setter here only stores its value, and only getCoorType and isOpenGps read anything back,
 * so mode, scan span and the other settings change no behaviour; in the SDK they shape how its
 * client locates.
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    public enum FirstLocType {
        SPEED_IN_FIRST_LOC, ACCURACY_IN_FIRST_LOC
    }

    private LocationMode locationMode;
    private String coorType;
    private FirstLocType firstLocType;
    private int scanSpan;
    private boolean openGnss;
    private boolean locationNotify;
    private boolean ignoreKillProcess = true;
    private boolean ignoreCacheException = true;
    private int wifiCacheTimeOut;
    private boolean enableSimulateGnss;
    private boolean needNewVersionRgc;
    private boolean openGps;
    private boolean isNeedAddress;
    private boolean isNeedLocationDescribe;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String type) {
        coorType = type;
    }

    public void setFirstLocType(FirstLocType type) {
        firstLocType = type;
    }

    public void setScanSpan(int span) {
        scanSpan = span;
    }

    public void setOpenGnss(boolean open) {
        openGnss = open;
    }

    public void setLocationNotify(boolean notify) {
        locationNotify = notify;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        ignoreKillProcess = ignore;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        ignoreCacheException = ignore;
    }

    public void setWifiCacheTimeOut(int timeOut) {
        wifiCacheTimeOut = timeOut;
    }

    public void setEnableSimulateGnss(boolean enable) {
        enableSimulateGnss = enable;
    }

    public void setNeedNewVersionRgc(boolean need) {
        needNewVersionRgc = need;
    }

    public String getCoorType() {
        return coorType;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean open) {
        openGps = open;
    }

    public void setIsNeedAddress(boolean need) {
        isNeedAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        isNeedLocationDescribe = need;
    }
}
