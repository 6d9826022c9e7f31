/*
 * Two listeners: one for device message strings, one for product ids.
 */
package cn.com.cynoro.networkconfig.callbacks;

import app.core.NonNull2;

public interface IDeviceObserver {
    void deviceReceive(@NonNull2 String message);

    void productReceive(@NonNull2 String productId);
}
