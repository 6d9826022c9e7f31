package app.core;

import garsavo.OtaManager$subDeviceOta$1$1$1;

/**
 * 把拦截到的 onBleConnectFailed 调用转发给原方法
 */
public class BleConnectFailedInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        OtaManager$subDeviceOta$1$1$1 otaCallback = (OtaManager$subDeviceOta$1$1$1) target;
        otaCallback.onBleConnectFailed$$3de02e2343ad55341628859683567471$$AndroidAOP(ArgUnwrapper.unwrap(args[0]));
        return null;
    }
}
