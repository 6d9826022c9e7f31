/*
 * Calls setAllowUpgrade on the receiver with its arguments swapped: the second becomes the String
 * and the first the Boolean; it returns null.
 */
package app.core;

import garsavo.OtaCallback;

public class OtaCallbackInvoker implements Invoker {

    @Override
    public Object invoke(Object thisObject, Object[] args) {
        ((OtaCallback) thisObject).setAllowUpgrade(ArgUnwrapper.<String>unwrap(args[1]), ArgUnwrapper.<Boolean>unwrap(args[0]));
        return null;
    }
}
