package app.core;

import android.bluetooth.le.ScanFilter;

import java.util.List;
import java.util.UUID;

/**
 * What a BluetoothClientManager link uses: the GATT service and characteristic UUIDs, the MTU
 * (packet size), scan options and the listeners for link, scan and write events.
 */
public final class BleSettings {
    private final UUID serviceUuid;
    private final UUID writeCharacteristicUuid;
    private final UUID readCharacteristicUuid;
    private final UUID notifyCharacteristicUuid;
    private final UUID descriptorUuid;
    private final int mtu;
    private final long scanTimeout;
    private final int retryCount;
    private final List<ScanFilter> scanFilters;
    private final BleCallback bleCallback;
    private final BleScanCallback scanListener;
    private final WriteListener writeListener;

    private BleSettings(Builder builder) {
        this.serviceUuid = builder.serviceUuid;
        this.writeCharacteristicUuid = builder.writeUuid;
        this.readCharacteristicUuid = builder.readUuid;
        this.notifyCharacteristicUuid = builder.notifyUuid;
        this.descriptorUuid = builder.configUuid;
        this.mtu = builder.packetSize;
        this.scanTimeout = builder.scanTimeout;
        this.retryCount = builder.retryCount;
        this.scanFilters = builder.scanFilters;
        this.bleCallback = builder.bleCallback;
        this.scanListener = builder.scanCallback;
        this.writeListener = builder.writeListener;
    }

    public UUID getServiceUuid() {
        return serviceUuid;
    }

    public UUID getWriteCharacteristicUuid() {
        return writeCharacteristicUuid;
    }

    public UUID getReadCharacteristicUuid() {
        return readCharacteristicUuid;
    }

    public UUID getNotifyCharacteristicUuid() {
        return notifyCharacteristicUuid;
    }

    /** The Client Characteristic Configuration descriptor. */
    public UUID getDescriptorUuid() {
        return descriptorUuid;
    }

    public int getMtu() {
        return mtu;
    }

    public BleCallback getBleCallback() {
        return bleCallback;
    }

    public BleScanCallback getScanListener() {
        return scanListener;
    }

    public WriteListener getWriteListener() {
        return writeListener;
    }

    public static final class Builder {
        private UUID serviceUuid;
        private UUID writeUuid;
        private UUID readUuid;
        private UUID notifyUuid;
        private UUID configUuid;
        private int packetSize = 23;
        private long scanTimeout;
        private int retryCount;
        private List<ScanFilter> scanFilters;
        private BleCallback bleCallback;
        private BleScanCallback scanCallback;
        private WriteListener writeListener;

        public Builder setServiceUuid(UUID uuid) {
            this.serviceUuid = uuid;
            return this;
        }

        public Builder setWriteUuid(UUID uuid) {
            this.writeUuid = uuid;
            return this;
        }

        public Builder setReadUuid(UUID uuid) {
            this.readUuid = uuid;
            return this;
        }

        public Builder setNotifyUuid(UUID uuid) {
            this.notifyUuid = uuid;
            return this;
        }

        public Builder setConfigUuid(UUID uuid) {
            this.configUuid = uuid;
            return this;
        }

        public Builder setPacketSize(int packetSize) {
            this.packetSize = packetSize;
            return this;
        }

        public Builder setScanTimeout(long scanTimeout) {
            this.scanTimeout = scanTimeout;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setScanFilters(List<ScanFilter> scanFilters) {
            this.scanFilters = scanFilters;
            return this;
        }

        public Builder setBleCallback(BleCallback callback) {
            this.bleCallback = callback;
            return this;
        }

        public Builder setScanCallback(BleScanCallback callback) {
            this.scanCallback = callback;
            return this;
        }

        public Builder setWriteListener(WriteListener listener) {
            this.writeListener = listener;
            return this;
        }

        public BleSettings build() {
            return new BleSettings(this);
        }
    }
}
