package app.core;

import app.home2.OtaCallbackBridge;

public class ConnectTimeoutInvoker implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        ((OtaCallbackBridge) obj).connectTimeout$$b6a03831142290d8ab19cd0c8e29a512$$AndroidAOP(ValueConverter.convertValue(objArr[0]));
        return null;
    }
}
