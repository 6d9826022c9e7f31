/*
 * Invoker that ignores its first parameter and returns getWsAddress from args[0], cast to
 * EasterEggActivity.
 */
package app.core;

import device.address.EasterEggActivity;

public class WsAddressGetter implements Invoker {
    @Override
    public Object invoke(Object method, Object[] args) {
        return ((EasterEggActivity) args[0]).getWsAddress();
    }
}
