/*
 * Keeps a persistent map from node or device id to Matter device type id. The static initializer
 * loads it once from default preferences under "MATTER_DEVICE_TYPE_ID", and every put or remove
 * writes the whole map back as JSON. Calls go through the singleton INSTANCE, and all of them
 * share the one static map.
 */
package cn.com.cynoro.chip.chiptool.manager;

import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.AppHolder;

import app.core.BaseHolder;
import app.core.MacAddressUtils;
import core.NullChecks;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class MatterDeviceTypeManager {

    public static final MatterDeviceTypeManager INSTANCE = new MatterDeviceTypeManager();

    private static HashMap<Long, Integer> mDataMap;

    private MatterDeviceTypeManager() {
    }

    static {
        // An empty string is used as the default when nothing has been stored yet, and it is still
        // passed to getObject.
        String orDefaultFromDefault = TPUtils.getOrDefaultFromDefault(AppHolder.Companion.getAppContext(), "MATTER_DEVICE_TYPE_ID", "");
        // The anonymous subclass keeps the generic type HashMap<Long, Integer>, so the stored
        // string can be turned back into a map with Long keys.
        Type type = new BaseHolder<HashMap<Long, Integer>>() {
        }.getType();
        MacAddressUtils macAddressUtils = MacAddressUtils.INSTANCE;
        NullChecks.checkNotNull(orDefaultFromDefault);
        NullChecks.checkNotNull(type);
        mDataMap = (HashMap) macAddressUtils.getObject("MATTER_DEVICE_TYPE_ID", orDefaultFromDefault, type);
    }

    /**
     * The static load can leave the map null, so every public method calls this first to replace
     * it with an empty map.
     */
    private final void checkMap() {
        if (mDataMap == null) {
            mDataMap = new HashMap<>();
        }
    }

    private final void saveLocal() {
        // The full map is serialized again on every change, so the cost of writing grows with the
        // number of stored ids.
        TPUtils.setObjectInDefault(AppHolder.Companion.getAppContext(), "MATTER_DEVICE_TYPE_ID", GsonUtils.formatString(mDataMap));
    }

    /**
     * Returns null when the id has never been stored or has been removed.
     */
    public final Integer get(long deviceId) {
        checkMap();
        HashMap<Long, Integer> hashMap = mDataMap;
        NullChecks.checkNotNull(hashMap);
        return hashMap.get(Long.valueOf(deviceId));
    }

    public final void put(long nodeId, int deviceTypeId) {
        checkMap();
        HashMap<Long, Integer> hashMap = mDataMap;
        NullChecks.checkNotNull(hashMap);
        hashMap.put(Long.valueOf(nodeId), Integer.valueOf(deviceTypeId));
        saveLocal();
    }

    public final void remove(long deviceId) {
        checkMap();
        HashMap<Long, Integer> hashMap = mDataMap;
        NullChecks.checkNotNull(hashMap);
        hashMap.remove(Long.valueOf(deviceId));
        saveLocal();
    }
}
