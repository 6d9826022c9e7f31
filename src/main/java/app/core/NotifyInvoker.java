/*
 * Forwards a reflective notify call to the OTA callback object, passing an unwrapped first
 * argument, two UUIDs and a byte array, and returns null.
 */
package app.core;

import app.ota.OtaUpgrader$initOTACallback$1$1$1;

import java.util.UUID;

public class NotifyInvoker implements Invoker {
   @Override
   public Object invoke(Object target, Object[] args) {
      ((OtaUpgrader$initOTACallback$1$1$1) target).onNotify$$762c94e4f6cbec93cd74b22e5d1292eb$$AndroidAOP(ArgUnwrapper.unwrapValue(args[0]), (UUID) args[1], (UUID) args[2], (byte[]) args[3]);
      return null;
   }
}
