/*
 * Invoker that casts the target to AddBluetoothDeviceActivity and calls its reconnect-timer method
 * with the unwrapped first argument. It always returns null.
 */
package app.core;

import zigbee.ui.AddBluetoothDeviceActivity;

public class ReconnectTimerHandler implements Invoker {
	@Override
	public Object invoke(Object target, Object[] args) {
		((AddBluetoothDeviceActivity)target).startReconnectTimer$$ebb66b10a431954858ab9e1f3e8696f3$$AndroidAOP(ArgUnwrapper.unwrap(args[0]));
		return null;
	}
}
