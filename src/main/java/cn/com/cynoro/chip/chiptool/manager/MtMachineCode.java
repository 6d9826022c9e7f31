package cn.com.cynoro.chip.chiptool.manager;

import app.core.Nullable2;

/**
 * Identifies the Matter device to pair: the name it advertises over BLE and its machine code.
 */
public final class MtMachineCode {
    @Nullable2
    private final String deviceName;
    @Nullable2
    private final String mtMachineCode;

    public MtMachineCode(@Nullable2 String deviceName, @Nullable2 String mtMachineCode) {
        this.deviceName = deviceName;
        this.mtMachineCode = mtMachineCode;
    }

    @Nullable2
    public String getDeviceName() {
        return deviceName;
    }

    @Nullable2
    public String getMtMachineCode() {
        return mtMachineCode;
    }
}
