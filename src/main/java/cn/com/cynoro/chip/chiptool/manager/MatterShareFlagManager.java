/*
 * Keeps a persistent per-node flag that records whether sharing is supported. The static
 * initializer loads the map once from default preferences under "matter_open_share_flag" and
 * starts with an empty map when nothing is stored. Each put or remove saves the whole map again as
 * JSON, and get treats unknown nodes as false.
 */
package cn.com.cynoro.chip.chiptool.manager;

import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.AppHolder;

import app.core.BaseHolder;
import app.core.Logger2;
import app.core.MacAddressUtils;
import core.NullChecks;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class MatterShareFlagManager {

    public static final MatterShareFlagManager INSTANCE = new MatterShareFlagManager();

    private static HashMap<Long, Boolean> mDataMap;

    private MatterShareFlagManager() {
    }

    static {
        HashMap<Long, Boolean> hashMap;
        String orDefaultFromDefault = TPUtils.getOrDefaultFromDefault(AppHolder.Companion.getAppContext(), "matter_open_share_flag", "");
        // A missing or empty stored value skips deserialization, so mDataMap is never null after
        // the load.
        if (orDefaultFromDefault == null || orDefaultFromDefault.length() == 0) {
            hashMap = new HashMap<>();
        } else {
            Type type = new BaseHolder<HashMap<Long, Boolean>>() {
            }.getType();
            MacAddressUtils macAddressUtils = MacAddressUtils.INSTANCE;
            NullChecks.checkNotNull(type);
            Object object = macAddressUtils.getObject("matter_open_share_flag", orDefaultFromDefault, type);
            // A null result from getObject goes to NullChecks.checkNotNull before the cast.
            NullChecks.checkNotNull(object);
            hashMap = (HashMap) object;
        }
        mDataMap = hashMap;
        Logger2.Logger.log("MatterShareFlagManager", ": ");
    }

    private final void saveLocal() {
        TPUtils.setObjectInDefault(AppHolder.Companion.getAppContext(), "matter_open_share_flag", GsonUtils.formatString(mDataMap));
    }

    /**
     * Unknown nodes report false, so the default is "no share support".
     */
    public final boolean get(long nodeId) {
        Boolean flag = mDataMap.get(Long.valueOf(nodeId));
        if (flag != null) {
            return flag.booleanValue();
        }
        return false;
    }

    public final void put(long nodeId, boolean supportShare) {
        // The change is saved right away, so the flag survives a process restart.
        mDataMap.put(Long.valueOf(nodeId), Boolean.valueOf(supportShare));
        saveLocal();
    }

    /**
     * Removes the node from the map and saves the whole map to preferences.
     */
    public final void remove(long deviceId) {
        mDataMap.remove(Long.valueOf(deviceId));
        saveLocal();
    }
}
