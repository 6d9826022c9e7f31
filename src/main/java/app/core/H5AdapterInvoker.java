package app.core;

import device.address.EasterEggActivity;

public class H5AdapterInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        return EasterEggActivity._access$getH5Adapter$p$$bbd8448f011c53d0d7a231557a270e0c$$AndroidAOP((EasterEggActivity) args[0]);
    }
}
