package app.core;

import garsavo.OtaCallbackImpl;

public class FirmwareNotSupportedHandler implements Invoker {

    @Override
    public Object invoke(Object param, Object[] args) {
        OtaCallbackImpl otaCallback = (OtaCallbackImpl) param;
        otaCallback.firmwareNotSupported$$3de02e2343ad55341628859683567471$$AndroidAOP(ValueConverter.castArg(args[0]));
        return null;
    }
}
