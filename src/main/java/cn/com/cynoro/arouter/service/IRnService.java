/*
 * Declares the RN module's service on top of ICynoRoService: it adds notices for a removed or
 * changed device, plus a static helper that fills in a default for the removal flag.
 */
package cn.com.cynoro.arouter.service;

import cn.com.cynoro.arouter.bean.HomeDevice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IRnService extends ICynoRoService{

    void onDeviceRemoved(@NonNull String deviceId, @Nullable Boolean result);

    void onDeviceChanged(@NonNull HomeDevice device);

    /**
     * Describe:接口默认实现
     */
    final class RnServiceDefaultsKt {

        public static void onDeviceRemovedDefaults(IRnService iRnService, String deviceId, Boolean result, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onDeviceRemoved");
            }
            // When bit 2 of mask is set, the Boolean becomes null, so mask 2 calls
            // onDeviceRemoved(deviceId, null); a non-null marker throws before any call.
            iRnService.onDeviceRemoved(deviceId, (mask & 2) != 0 ? null : result);
        }
    }
}
