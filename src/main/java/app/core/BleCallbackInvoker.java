/*
 * Forwards a generic invoke call to the target's generated callback method. The target is cast,
 * args[0] is unwrapped and args[1] is cast to Map, then null is returned.
 */
package app.core;

import bleota.BleOtaController$mIOTACallback$1;

import java.util.Map;

public class BleCallbackInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((BleOtaController$mIOTACallback$1) target).onResponseBlePointData$$493adf133ef4faffdf7f088a249a8d4e$$AndroidAOP(
                ArgUnwrapper.unwrap(args[0]),
                (Map) args[1]
        );
        return null;
    }
}
