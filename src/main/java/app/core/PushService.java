/*
 * Binder interface for sending a DataBuffer to a remote service, with or without a PushCallback;
 * both calls may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public interface PushService extends IInterface {

    void send(DataBuffer data) throws RemoteException;

    void sendWithCallback(DataBuffer data, PushCallback dataCallback) throws RemoteException;
}
