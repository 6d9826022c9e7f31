/*
 * Invoker that ignores target, calls setWsAddress on the EasterEggActivity in args[0] with the
 * unwrapped args[1], and always returns null.
 */
package app.core;

import device.address.EasterEggActivity;

public class WsAddressSetter implements Invoker {

    @Override
    public Object invoke(Object target, Object[] args) {
        ((EasterEggActivity) args[0]).setWsAddress(
                ArgUnwrapper.unwrap(args[1]));
        return null;
    }

}
