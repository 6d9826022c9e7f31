/*
 * Subclasses RnModuleHelper.RemoteUpdateCallback with the constructor's second argument fixed to
 * true. Each update callback only calls the inherited version, so it behaves like the base class
 * apart from that flag.
 */
package app.rn.service;

import app.device.RnModuleHelper;

public final class ControlPanelListener extends RnModuleHelper.RemoteUpdateCallback {
    public ControlPanelListener(RnModuleHelper rnModuleHelper) {
        super(rnModuleHelper, true);
    }

    @Override // app.device.RnModuleHelper.RemoteUpdateCallback
    public void onUpdateSuccess() {
        super.onUpdateSuccess();
    }

    @Override // app.device.RnModuleHelper.RemoteUpdateCallback
    public void onUpdateFailed() {
        super.onUpdateFailed();
    }

    @Override // app.device.RnModuleHelper.RemoteUpdateCallback
    public void onNoNewVersion() {
        super.onNoNewVersion();
    }
}
