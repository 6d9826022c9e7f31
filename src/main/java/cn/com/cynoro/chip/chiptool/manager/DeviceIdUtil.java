/*
 * Loads the used ids once, when INSTANCE is constructed, from the text stored under
 * PREFERENCE_FILE_KEY, and keeps them in a static insertion-ordered set. Every public method
 * except saveLocal calls checkLinkList first, directly or through a helper, so the set exists even
 * when nothing was loaded. addDeviceToLocal, setDeviceId and remove write the whole set back only
 * when they change it. getNextAvailableId does not record the id it returns; callers record it
 * with setNextAvailableId or setDeviceId.
 */
package cn.com.cynoro.chip.chiptool.manager;

import android.content.Context;
import android.util.Log;

import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.AppHolder;

import app.core.BaseHolder;
import app.core.CollectionUtils;
import app.core.Logger2;
import app.core.MacAddressUtils;
import app.core.NonNull2;
import app.core.Nullable2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;

import kotlin.random.Random;

/**
 * Keeps the set of used device ids in the preferences and hands out random ids that are not in use yet.
 */
public final class DeviceIdUtil {
    @NonNull2
    private static final String PREFERENCE_FILE_KEY = "com.google.chip.chiptool.PREFERENCE_FILE_KEY";

    @NonNull2
    private static final String TAG = "DeviceIdUtil";

    /**
     * Has no initializer, so the value the INSTANCE constructor assigns during class
     * initialization is kept; checkLinkList replaces a null with an empty set.
     */
    @Nullable2
    private static LinkedHashSet<Long> deviceLinkList;

    public static final DeviceIdUtil INSTANCE = new DeviceIdUtil();

    private DeviceIdUtil() {
        String valRecord = TPUtils.getOrDefaultFromDefault(AppHolder.Companion.getAppContext(), PREFERENCE_FILE_KEY, "");
        // The type token tells the JSON conversion to build a LinkedHashSet of Long.
        Type type = new BaseHolder<LinkedHashSet<Long>>() {}.getType();
        deviceLinkList = (LinkedHashSet<Long>) MacAddressUtils.INSTANCE.fromJson(PREFERENCE_FILE_KEY, valRecord, type);
    }


    private void checkLinkList() {
        if (deviceLinkList == null) {
            deviceLinkList = new LinkedHashSet<>();
        }
    }


    private long getRandomVal() {
        checkLinkList();
        int i = RangesKt.random(new IntRange(100, 10000), Random.Default);
        long randomVal;
        // Draws from 100 to 10000 inclusive and recurses while the draw is already used. Example:
        // with {100, 205} stored, a draw of 205 is redrawn and a draw of 777 returns 777.
        if (deviceLinkList.contains((long) i)) {
            randomVal = getRandomVal();
        } else {
            randomVal = i;
        }
        Logger2.Logger.d(TAG, "当前随机值: " + randomVal);
        return randomVal;
    }

    public void addDeviceToLocal(@NonNull2 Context context, long deviceId) {
        Intrinsics.checkNotNullParameter(context, "context");
        checkLinkList();
        // A duplicate id is only logged as an error and is not saved again.
        if (deviceLinkList.contains(deviceId)) {
            Log.e(TAG, "deviceId error 当前设备id已存在: " + deviceId);
        } else {
            deviceLinkList.add(deviceId);
            saveLocal(context);
        }
    }

    public boolean contains(long deviceId) {
        checkLinkList();
        return deviceLinkList.contains(deviceId);
    }

    public long getLastDevice() {
        checkLinkList();
        // With no ids stored, it returns a fresh random id without storing it.
        if (deviceLinkList.isEmpty()) {
            return getRandomVal();
        }
        return ((Number) CollectionUtils.last(deviceLinkList)).longValue();
    }

    public final long getLastDeviceId(@NonNull2 Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getLastDevice();
    }

    public final long getNextAvailableId() {
        return getRandomVal();
    }

    public void remove(@NonNull2 Context context, long deviceId) {
        Intrinsics.checkNotNullParameter(context, "context");
        checkLinkList();
        // Saves only when the id was present, so removing an unknown id leaves storage untouched.
        if (deviceLinkList.contains(deviceId)) {
            deviceLinkList.remove(deviceId);
            saveLocal(context);
        }
    }

    public void saveLocal(@NonNull2 Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Serializes the whole set with GsonUtils and stores it under the same key the constructor
        // reads.
        TPUtils.setObjectInDefault(context, PREFERENCE_FILE_KEY, GsonUtils.formatString(deviceLinkList));
    }

    public void setDeviceId(@NonNull2 Context context, long deviceId) {
        Intrinsics.checkNotNullParameter(context, "context");
        checkLinkList();
        // Unlike addDeviceToLocal, an id that is already stored is skipped silently.
        if (!deviceLinkList.contains(deviceId)) {
            deviceLinkList.add(deviceId);
            saveLocal(context);
        }
    }

    public final void setNextAvailableId(@NonNull2 Context context, long deviceId) {
        Intrinsics.checkNotNullParameter(context, "context");
        addDeviceToLocal(context, deviceId);
    }
}
