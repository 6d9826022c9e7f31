package app.core;

import android.bluetooth.BluetoothDevice;

/** Bond events of a BLE device: bonding needed, bonded, bonding failed. */
public interface BondStateListener {
    void onBondingRequired(BluetoothDevice device);

    void onBonded(BluetoothDevice device);

    void onBondingFailed(BluetoothDevice device);
}
