/*
 * Provider contract, extending BaseProvider, that supplies a device id marked non-null.
 */
package app.core;

public interface DeviceIdProvider extends BaseProvider {
    @NonNull2
    String getDeviceId();
}
