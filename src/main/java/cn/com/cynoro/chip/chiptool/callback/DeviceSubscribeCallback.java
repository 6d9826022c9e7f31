/*
 * Receives subscription results for a device: the node state on success, otherwise the failing
 * attribute or event path and exception.
 */
package cn.com.cynoro.chip.chiptool.callback;

import chip.devicecontroller.model.ChipAttributePath;
import chip.devicecontroller.model.ChipEventPath;
import chip.devicecontroller.model.NodeState;

import app.core.NonNull2;
import app.core.Nullable2;

public interface DeviceSubscribeCallback {
    /**
     * Every argument after deviceId may be null.
     */
    public void onError(long deviceId, @Nullable2 ChipAttributePath chipAttributePath,
                        @Nullable2 ChipEventPath chipEventPath, @Nullable2 Exception e);

    public void onSuccess(long deviceId, @NonNull2 NodeState nodeState);
}
