package app.core;

import device.address.EasterEggActivity;

public class WsAddressGetter implements Invoker {
    @Override
    public Object invoke(Object method, Object[] args) {
        return EasterEggActivity._access$getWsAddress$p$$caf5307b5d1284c59e3a188b8c6f9095$$AndroidAOP((EasterEggActivity) args[0]);
    }
}
