/*
 * Reports whether the connection is currently online or offline.
 */
package cn.com.cynoro.chip.chiptool.callback;

public interface MatterConnectStateCallback {
    public void onOnlineState(boolean isOnLine);
}
