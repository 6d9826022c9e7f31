/*
 * Forwards an invoke call to the target's generated result callback. args[0] to args[2] are
 * unwrapped, args[3] is converted through ArgUnwrapper, and then null is returned. args needs at
 * least four entries.
 */
package app.core;

import ota.OtaController$initOTACallback$1$1$1;

public class VcCallbackInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((OtaController$initOTACallback$1$1$1) target).onResultDeviceData$$8ed97e03fa2d5d8a0652f9fabe5e0c9a$$AndroidAOP(
                ArgUnwrapper.unwrap(args[0]),
                ArgUnwrapper.unwrap(args[1]),
                ArgUnwrapper.unwrap(args[2]),
                ArgUnwrapper.convert(args[3])
        );
        return null;
    }
}
