/*
 * Serves as the app-facing entry point for device network configuration. init or init2 checks that
 * the client id and app secret are not empty, sets up UANetworkConfig, keeps the application
 * context and initialises the SDK through SmartActivatorManager. startConfigWifi then starts a
 * Bluetooth scan and installs a fresh ActivatorConfigListener, which drives the rest of the run.
 * onDestroy stops scanning, clears the listener, stops configuration and releases UANetworkConfig.
 * getToken supplies the device connect token that startConfigWifi expects.
 */
package cn.com.cynoro.networkconfig.manager;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.com.cynoro.networkconfig.activator.CynoroSmartActivator;
import cn.com.cynoro.networkconfig.callbacks.IDeviceTokenCallback;
import cn.com.cynoro.networkconfig.callbacks.ISmartActivatorStepCallback;
import cn.com.cynoro.networkconfig.enums.UASActivatorMode;
import cn.com.cynoro.sdk.common.UANetworkConfig;
import cn.com.cynoro.sdk.common.callback.ISmartInitCallback;

/**
 * A single instance is reached through Companion and SingletonHolder. mContext stays null until
 * init or init2 runs, so every CynoroSmartActivator call before then receives null.
 */
public final class UASmartActivatorManager {

    /**
     * Package-private so ActivatorConfigListener can pass it to CynoroSmartActivator.getInstance.
     */
    @Nullable Context mContext;

    public static final @NonNull String TAG = "UASmartActivatorManager";

    public static final @NonNull Companion Companion = new Companion();

    public static final class SingletonHolder {

        public static final @NonNull SingletonHolder INSTANCE = new SingletonHolder();

        /**
         * The manager is built when SingletonHolder is first loaded; the lint suppression covers
         * the Context that this static instance keeps.
         */
        @SuppressLint("StaticFieldLeak")
        public static final @NonNull UASmartActivatorManager activatorManager = new UASmartActivatorManager();

        @NonNull
        public UASmartActivatorManager getInstance() {
            return   activatorManager;
        }
    }

    public static final class Companion {
        private Companion(){}

        @NonNull
        public UASmartActivatorManager getInstance(){
            // Both getInstance paths return the same activatorManager object.
            return   SingletonHolder.INSTANCE.getInstance();
        }
    }

    public void init(@NonNull Context context ,
                     @NonNull String cynoroClientId ,
                     @NonNull String cynoroAppSecurity ,
                     @NonNull ISmartInitCallback callback) throws Exception {

        // Only the empty string is rejected here, and the check throws a plain Exception before
        // any state changes.
        if (cynoroClientId.length() == 0) throw new Exception("ClientId not Empty");

        if (cynoroAppSecurity.length() == 0) throw new Exception("AppSecurity not Empty");

        // The network layer is set up before mContext is stored and before the SDK is initialised.
        UANetworkConfig.Share.INSTANCE.initNetWorkConfig(context);

        // Keeping the application context stops the singleton from holding a passed Activity
        // alive.
        mContext = context.getApplicationContext();

        SmartActivatorManager.Companion.getInstance().initSdk(cynoroClientId, cynoroAppSecurity, callback);
    }

    public void init2(@NonNull Context context ,
                     @NonNull String cynoroClientId ,
                     @NonNull String cynoroAppSecurity ,
                     @NonNull ISmartInitCallback callback, @NonNull String host
                     , @NonNull String open, @NonNull String wsurl) throws Exception {

        if (cynoroClientId.length() == 0) throw new Exception("ClientId not Empty");

        if (cynoroAppSecurity.length() == 0) throw new Exception("AppSecurity not Empty");

        // This is the only step that differs from init: host, open and wsurl go to
        // initNetWorkConfig2.
        UANetworkConfig.Share.INSTANCE.initNetWorkConfig2(context, host, open, wsurl);

        mContext = context.getApplicationContext();

        SmartActivatorManager.Companion.getInstance().initSdk(cynoroClientId, cynoroAppSecurity, callback);
    }

    public void startConfigWifi(@NonNull UASActivatorMode mode,
                                @NonNull String wifiSSId,
                                @NonNull String wifiBSSId,
                                @NonNull String wifiPwd,
                                @NonNull String deviceConnectToken,
                                @NonNull String deviceMac,
                                int index,
                                boolean flag,
                                boolean secondFlag,
    @NonNull ISmartActivatorStepCallback callback){
        // The scan starts before the listener is installed through init on the next line.
        CynoroSmartActivator.getInstance(mContext).scanBluetoothDevice();

        // Each call builds a new listener, so the parameters of the latest call decide which MAC
        // is matched and which Wi-Fi settings are sent.
        CynoroSmartActivator.getInstance(mContext).init(new ActivatorConfigListener(deviceMac , this , callback, mode, wifiSSId, wifiBSSId, wifiPwd, deviceConnectToken, index, flag, secondFlag));

    }

    public void stopScanBluetoothDevice(){
        CynoroSmartActivator.getInstance(mContext).stopScanBluetoothDevice();
    }

    public void onDestroy(){
        // Scanning stops first, then the listener is cleared, so no more discovery events reach a
        // listener during teardown.
        stopScanBluetoothDevice();

        CynoroSmartActivator.getInstance(mContext).init(null);

        CynoroSmartActivator.getInstance(mContext).stopConfigWifi();
        // UANetworkConfig is released last, after the activator has been stopped.
        UANetworkConfig.Share.INSTANCE.onDestroy();
    }

    public void getToken(@NonNull IDeviceTokenCallback callback){
        // The token comes back asynchronously through the callback and is meant to be passed to
        // startConfigWifi as deviceConnectToken.
        SmartActivatorManager.Companion.getInstance().requestDeviceConnectToken(callback);
    }

    public @NonNull UASmartActivatorManager setUUID(@NonNull String serviceUUID,
                                        @NonNull String writeUUID,
                                        @NonNull String readUUID,
                                        @NonNull String notifyUUID){

        // This call uses mContext like the others, so it is best made after init.
        CynoroSmartActivator.getInstance(mContext).setOtaUUID(serviceUUID, writeUUID, readUUID, notifyUUID);

        // Returns this so the call can be chained.
        return this;
    }

}
