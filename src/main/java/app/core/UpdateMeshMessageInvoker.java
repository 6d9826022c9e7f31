package app.core;

import android.bluetooth.BluetoothDevice;
import no.nordicsemi.android.mesh.transport.MeshMessage;
import zigbee.ui.AddBluetoothDeviceActivity;

/** Hands the intercepted updateMeshMessage call of AddBluetoothDeviceActivity on to its original body. */
public class UpdateMeshMessageInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((AddBluetoothDeviceActivity) target).updateMeshMessage$$d0caeff19ea5b2eb8e1abfedb8110787$$AndroidAOP((BluetoothDevice) args[0], (Integer) args[1], (MeshMessage) args[2]);
        return null;
    }
}
