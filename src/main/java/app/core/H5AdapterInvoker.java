/*
 * Casts args[0] to EasterEggActivity and returns its H5 adapter, ignoring target.
 */
package app.core;

import device.address.EasterEggActivity;

public class H5AdapterInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        return ((EasterEggActivity) args[0]).getH5Adapter();
    }
}
