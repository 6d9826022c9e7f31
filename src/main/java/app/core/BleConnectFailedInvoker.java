/*
 * Casts the target to OtaCallbackImpl, passes it the first argument unwrapped as a String via
 * onBleConnectFailed, and returns null.
 */
package app.core;

import garsavo.OtaCallbackImpl;

/**
 * 把拦截到的 onBleConnectFailed 调用转发给原方法
 */
public class BleConnectFailedInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        OtaCallbackImpl otaCallback = (OtaCallbackImpl) target;
        otaCallback.onBleConnectFailed(ArgUnwrapper.<String>unwrap(args[0]));
        return null;
    }
}
