/*
 * Invoker adapter that casts the target to AddBluetoothDeviceActivity, converts the first
 * parameter with ValueConverter.toStr, passes it to the activity's generated onConnect method and
 * returns null.
 */
package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

public class ConnectHandler implements Invoker {
  @Override
  public Object invoke(Object target, Object[] params) {
    AddBluetoothDeviceActivity name = (AddBluetoothDeviceActivity)target;
    Object obj = params[0];
    name.onConnect$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP(ValueConverter.toStr(obj));
    return null;
  }
}
