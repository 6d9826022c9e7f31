/* Stand-in for the Matter platform layer (chip.platform): the BLE transport of the Matter stack. It keeps the GATT connections
   registered with it by id. */
package chip.platform;

import android.bluetooth.BluetoothGatt;

import java.util.HashMap;
import java.util.Map;

public class AndroidBleManager {
    private final Map<Integer, BluetoothGatt> connections = new HashMap<>();
    private int nextConnId = 1;

    /** Registers a GATT connection for the Matter BLE transport; returns its connection id (never 0). */
    public synchronized int addConnection(BluetoothGatt gatt) {
        int connId = nextConnId++;
        connections.put(connId, gatt);
        return connId;
    }

    public void onCloseConnection(int connId) {
    }

    public synchronized void removeConnection(int connId) {
        connections.remove(connId);
    }
}
