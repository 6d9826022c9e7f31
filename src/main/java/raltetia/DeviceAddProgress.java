/*
 * Tracks how adding one device is going: the device being added, an optional second device record,
 * an integer progress value and a status. The device and the status are required, so the
 * constructor and their setters pass them to NullChecks.checkParameter before storing them. The
 * other two fields are set without checks, and nothing here limits the range of progress.
 */
package raltetia;

import status.DeviceAddStatus;

import cn.com.cynoro.arouter.bean.HomeDevice;

import app.core.NullChecks;
import app.core.DefaultArgsMarker;
import app.core.ConfigDecoder;
import app.core.NonNull2;
import app.core.Nullable2;

public final class DeviceAddProgress {
    @NonNull2
    private DeviceAddStatus addStatus;
    @NonNull2
    private HomeDevice deviceInfo;
    /**
     * The only nullable field; it may stay null for the whole add.
     */
    @Nullable2
    private HomeDevice newDeviceInfo;
    private int progress;

    public DeviceAddProgress(@NonNull2 HomeDevice deviceInfo, @Nullable2 HomeDevice newDeviceInfo, int progress, @NonNull2 DeviceAddStatus addStatus) {
        // Both required arguments are checked before any field is written.
        NullChecks.checkParameter(deviceInfo, ConfigDecoder.decode("", ""));
        NullChecks.checkParameter(addStatus, ConfigDecoder.decode("", ""));
        this.deviceInfo = deviceInfo;
        this.newDeviceInfo = newDeviceInfo;
        this.progress = progress;
        this.addStatus = addStatus;
    }

    @NonNull2
    public final DeviceAddStatus getAddStatus() {
        return this.addStatus;
    }

    @NonNull2
    public final HomeDevice getDeviceInfo() {
        return this.deviceInfo;
    }

    @Nullable2
    public final HomeDevice getNewDeviceInfo() {
        return this.newDeviceInfo;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setAddStatus(@NonNull2 DeviceAddStatus addStatus) {
        NullChecks.checkParameter(addStatus, ConfigDecoder.decode("", ""));
        this.addStatus = addStatus;
    }

    public final void setDeviceInfo(@NonNull2 HomeDevice deviceInfo) {
        NullChecks.checkParameter(deviceInfo, ConfigDecoder.decode("", ""));
        this.deviceInfo = deviceInfo;
    }

    public final void setNewDeviceInfo(@Nullable2 HomeDevice newDeviceInfo) {
        this.newDeviceInfo = newDeviceInfo;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public DeviceAddProgress(HomeDevice deviceInfo, HomeDevice newDeviceInfo, int progress, DeviceAddStatus addStatus, int mask, DefaultArgsMarker marker) {
        // Bit 2 nulls newDeviceInfo, bit 4 sets progress to 0 and bit 8 sets addStatus to
        // DeviceAddStatus.Default. deviceInfo has no default and still goes through the primary
        // constructor's check. For example, mask 12 keeps the passed newDeviceInfo but uses
        // progress 0 and the Default status.
        this(deviceInfo, (mask & 2) != 0 ? null : newDeviceInfo, (mask & 4) != 0 ? 0 : progress, (mask & 8) != 0 ? DeviceAddStatus.Default : addStatus);
    }
}
