/*
 * Wraps a Baidu LocationClient so that callers get longitude and latitude through a small callback
 * interface. start must run first: it keeps the application context, creates the client, registers
 * the shared listener and applies high-accuracy options. requestLocation then stores the callback
 * and starts the client. The client's listener passes each BDLocation to dispatchLocation, which
 * turns it into onLocation or onError. release stops the client and drops the fields, after which
 * the listener only logs late events.
 */
package app.core;

import android.content.Context;

import cn.com.cynoro.log.ULog;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 定位管理类
 */
public final class LocationManager2 {

    /**
     * Callers should note the argument order: longitude comes first, then latitude.
     */
    public interface LocationCallback {

        public void onLocation(double longitude, double latitude);

        public void onError(@NonNull String errorCode, @Nullable Exception e);

    }

    @NonNull
    public final String logTag = StringCipher.decode("", "");
    @Nullable
    public Context appContext;
    @Nullable
    public LocationClient locationClient;
    @Nullable
    public LocationCallback locationCallback;
    @Nullable
    public LocationClientOption option = new LocationClientOption();
    @Nullable
    public LocationCallback callback;
    @Nullable
    public BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (locationClient == null) {
                ULog.d(logTag, StringCipher.decode("", ""));
                return;
            }
            if (bdLocation != null) {
                bdLocation.getLatitude();
            }
            if (bdLocation != null) {
                bdLocation.getLongitude();
            }
            if (bdLocation != null) {
                bdLocation.getRadius();
            }
            if (bdLocation != null) {
                bdLocation.getCoorType();
            }
            if (bdLocation != null) {
                bdLocation.getLocType();
            }
            dispatchLocation(bdLocation, locationCallback);
        }
    };

    public LocationManager2() {

    }

    /**
     * Must run before requestLocation, which reports an error while appContext is null. The
     * context is stored before the try block, so if client creation throws, requestLocation later
     * finds a context but no client and starts nothing.
     */
    public final void start(@NonNull Context context) {
        appContext = context.getApplicationContext();
        try {
            LocationClient.setAgreePrivacy(true);
            if (this.locationClient == null) {
                this.locationClient = new LocationClient(context.getApplicationContext());
            }
            if (this.locationClient != null) {
                //注册监听函数
                this.locationClient.registerLocationListener(locationListener);
            }

            if (option != null) {
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
            }
            if (option != null) {
                option.setCoorType(StringCipher.decode("", ""));//设置返回经纬度坐标类型
            }
            if (option != null) {
                option.setFirstLocType(LocationClientOption.FirstLocType.ACCURACY_IN_FIRST_LOC);
            }
            // A 1000 ms scan span asks for a fix every second, so onLocation may fire repeatedly
            // until release stops the client.
            if (option != null) option.setScanSpan(1000);//发起定位请求的间隔，单位ms

            if (option != null)
                option.setOpenGnss(true);

            if (option != null) option.setLocationNotify(true);

            if (option != null)
                option.setIgnoreKillProcess(false);

            if (option != null) option.SetIgnoreCacheException(false);

            // 5 * 60 * 1000 = 300000 ms, which is a five-minute Wi-Fi cache timeout.
            if (option != null) option.setWifiCacheTimeOut(5 * 60 * 1000);

            if (option != null) option.setEnableSimulateGnss(false);

            if (option != null) {
                option.setNeedNewVersionRgc(true);
            }
            if (option != null && this.locationClient != null) this.locationClient.setLocOption(this.option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a context, the callback gets onError at once. A call made while the client is
     * already running only swaps the callback, so later events go to the newest caller.
     */
    public final void requestLocation(@NonNull LocationCallback callback) {
        final Context context = this.appContext;
        if (context == null) {
            ULog.d(this.logTag, StringCipher.decode("", ""));
            final LocationCallback locationCallback = callback;
            locationCallback.onError(StringCipher.decode("", ""), null);
        } else {
            this.locationCallback = callback;
            this.callback = callback;
            if (this.locationClient != null && !this.locationClient.isStarted()) {
                if (this.locationClient != null) this.locationClient.start();
            }

        }
    }

    /**
     * A null callback drops the result in both branches.
     */
    public final void dispatchLocation(@Nullable BDLocation location, @Nullable LocationCallback locationCallback) {
        if (location != null) {
            ULog.d(this.logTag, "" + location.getLatitude() + ", " + location.getLongitude());
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            if (locationCallback != null) {
                locationCallback.onLocation(longitude, latitude);
            }
        } else {
            ULog.d(this.logTag, StringCipher.decode("", ""));
            if (locationCallback != null) {
                locationCallback.onError(StringCipher.decode("", ""), null);
            }
        }
    }

    /**
     * Also nulls option and locationListener, so a later start creates a new client but applies no
     * options and registers a null listener unless setLocationListener supplies one.
     */
    public final void release() {
        if (this.locationClient != null) {
            this.locationClient.unRegisterLocationListener(this.locationListener);
        }
        if (this.locationClient != null) this.locationClient.stop();
        this.locationClient = null;
        this.option = null;
        this.locationCallback = null;
        this.locationListener = null;
        this.appContext = null;
    }

    /**
     * Replaces only the field: a listener already registered with the client stays registered, and
     * the new one takes effect at the next start or release.
     */
    public final void setLocationListener(@Nullable BDAbstractLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @Nullable
    public final BDAbstractLocationListener getLocationListener() {
        return locationListener;
    }
}
