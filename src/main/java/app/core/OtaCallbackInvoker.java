package app.core;

import garsavo.OtaCallback;

public class OtaCallbackInvoker implements Invoker {

    /**
     * thisObject must be an OtaCallback; args are unwrapped to a boolean and a String.
     */
    @Override
    public Object invoke(Object thisObject, Object[] args) {
        ((OtaCallback) thisObject).setAllowUpgrade$$d923ca775ec9670bcc552731c879c755$$AndroidAOP(ArgUnwrapper.unwrapBoolean(args[0]), ArgUnwrapper.unwrapString(args[1]));
        return null;
    }
}
