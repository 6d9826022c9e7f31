/*
 * Builds the native module React Native asks for and keeps the panel's device in step with it. A
 * device set before the module exists is handed over at creation, and one set afterwards is pushed
 * into the current module.
 */
package app.core;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import app.device.DeviceBridgeModule2;

import cn.com.cynoro.arouter.bean.HomeDevice;

import java.util.Collections;
import java.util.List;

/** The React package of a device panel: it holds the app's native module and hands it the panel's device. */
public class DevicePageView implements ReactPackage {
    private HomeDevice device;
    private DeviceBridgeModule2 module;

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call makes a new module and replaces the field, so the getters return the newest
        // one.
        module = new DeviceBridgeModule2(reactContext);
        module.setHomeDevice(device);
        return Collections.singletonList(module);
    }

    public void setDevice(HomeDevice device) {
        this.device = device;
        // Until createNativeModules runs, the module is null and the device is only stored.
        if (module != null) {
            module.setHomeDevice(device);
        }
    }

    /**
     * All three getters return the same field and give null before the module is created.
     */
    public DeviceBridgeModule2 bridgeModule() {
        return module;
    }

    public DeviceBridgeModule2 viewStateModule() {
        return module;
    }

    public DeviceBridgeModule2 getPageView() {
        return module;
    }
}
