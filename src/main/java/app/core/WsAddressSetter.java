package app.core;

import device.address.EasterEggActivity;

public class WsAddressSetter implements Invoker {

    @Override
    public Object invoke(Object target, Object[] args) {
        EasterEggActivity._access$setWsAddress$p$$08ccecaffdf08718fea72f4d7634f6b8$$AndroidAOP(
                (EasterEggActivity) args[0],
                ArgUnwrapper.unwrap(args[1]));
        return null;
    }

}
