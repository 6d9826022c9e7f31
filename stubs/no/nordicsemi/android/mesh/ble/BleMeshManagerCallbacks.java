/* Stand-in for Nordic nRF Mesh library: the BLE link events of a mesh connection (those of the Nordic BLE
   library) plus the data written to and received from the mesh characteristics. */
package no.nordicsemi.android.mesh.ble;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.BleManagerCallbacks;

@SuppressWarnings("deprecation")
public interface BleMeshManagerCallbacks extends BleManagerCallbacks {
    void onDataReceived(BluetoothDevice device, int mtu, byte[] pdu);

    void onDataSent(BluetoothDevice device, int mtu, byte[] pdu);
}
