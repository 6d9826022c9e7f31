/*
 * Adapts `OtaCallbackBridge.connectTimeout` to the `Invoker` interface, passing the first argument
 * converted to a string and returning null.
 */
package app.core;

import app.home2.OtaCallbackBridge;

public class ConnectTimeoutInvoker implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((OtaCallbackBridge) obj).connectTimeout(ValueConverter.toStr(objArr[0]));
        return null;
    }
}
