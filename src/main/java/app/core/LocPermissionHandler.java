/*
 * Invoker adapter that ignores target, casts params[0] to AddBluetoothDeviceActivity, and returns
 * the result of the activity's generated static locPermission accessor.
 */
package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

public class LocPermissionHandler implements Invoker {
  @Override
  public Object invoke(Object target, Object[] params) {
    AddBluetoothDeviceActivity name = (AddBluetoothDeviceActivity)params[0];
    return AddBluetoothDeviceActivity._access$getLocPermission$p$$844b5630c9d1bd3087af1a8517383ade$$AndroidAOP(name);
  }
}
