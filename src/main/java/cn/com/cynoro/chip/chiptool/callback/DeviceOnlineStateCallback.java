/*
 * Receives a device's online state for one node, endpoint and cluster; the 0 and 1 state codes are
 * repeated on a Companion singleton.
 */
package cn.com.cynoro.chip.chiptool.callback;

import app.core.NonNull2;
import app.core.Nullable2;

public interface DeviceOnlineStateCallback {

    int STATE_OFFLINE = 0;

    int STATE_ONLINE = 1;

    /**
     * status may be null, so check it before unboxing.
     */
    void onDeviceOnlineState(@Nullable2 Integer status,long nodeId,int endpointId,int clusterId);

    @NonNull2
    Companion Companion = DeviceOnlineStateCallback.Companion.INSTANCE;

    public static final class Companion {
        public static final int STATE_OFFLINE = 0;

        public static final int STATE_ONLINE = 1;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
