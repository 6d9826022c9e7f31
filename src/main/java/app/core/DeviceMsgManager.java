package app.core;

import cn.com.cynoro.business.websocket.DeviceStatusManger;

/** The device message channel of the signed-in user, ended on logout. */
public final class DeviceMsgManager {

    /** Ends the pending unary calls: the app makes none of its own (no gRPC client is built in), so none is left. */
    public static void grpcEndUnary() {
    }

    /** Closes the device status connection. */
    public static void closeConnection() {
        DeviceStatusManger.getInstance().closeSocketConnect();
    }
}
