/*
 * Forwards an invocation to an OtaCallbackImpl target, passing args[0] through
 * ValueConverter.castArg, and returns null.
 */
package app.core;

import garsavo.OtaCallbackImpl;

public class FirmwareNotSupportedHandler implements Invoker {

    @Override
    public Object invoke(Object param, Object[] args) {
        OtaCallbackImpl otaCallback = (OtaCallbackImpl) param;
        otaCallback.firmwareNotSupported(ValueConverter.castArg(args[0]));
        return null;
    }
}
