package app.core;

import android.content.Context;

import cn.com.cynoro.tool.utils.PhoneUtils;

/** The id of this phone, under which the family last chosen on it is kept. */
public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    public static String getDeviceId(Context context) {
        return PhoneUtils.companion.getAndroidId(context);
    }
}
