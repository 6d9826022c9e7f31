/*
 * Adapts a Boolean permission result emitted by an Rx stream to WifiInputView, passing the unboxed
 * value to refreshFromPermission so that a grant refreshes the shown SSID.
 */
package tordetia;

import io.reactivex.rxjava3.functions.Consumer;

public final class ConnectResultConsumer<T> implements Consumer {
    public final WifiInputView wifiInputView;

    @Override
    public void accept(Object result) {
        this.onPermissionResult((Boolean) result);
    }

    public final void onPermissionResult(Boolean permissionResult) {
        WifiInputView.refreshFromPermission(this.wifiInputView, permissionResult.booleanValue());
    }

    public ConnectResultConsumer(WifiInputView view) {
        this.wifiInputView = view;
    }
}
