/*
 * Relays the outcome of an RnModuleHelper preload to an optional ResultReceiver. After the
 * inherited handling runs, finished sends code 1, failed sends 2 and cancelled sends 3, each with
 * no data bundle. A null receiver makes it behave like the base listener.
 */
package app.rn.service;

import android.os.ResultReceiver;

import app.device.RnModuleHelper;

public final class ReceiverCallback extends RnModuleHelper.DefaultPreloadListener {
    public final ResultReceiver receiver;

    public ReceiverCallback(RnModuleHelper rnModuleHelper, ResultReceiver resultReceiver) {
        super(rnModuleHelper);
        this.receiver = resultReceiver;
    }

    @Override // app.device.RnModuleHelper.DefaultPreloadListener
    public void onPreloadFailed() {
        // The base handling runs first, so the receiver hears about the outcome only after the
        // listener's own work is done.
        super.onPreloadFailed();
        ResultReceiver resultReceiver = this.receiver;
        if (resultReceiver != null) {
            resultReceiver.send(2, null);
        }
    }

    @Override // app.device.RnModuleHelper.DefaultPreloadListener
    public void onPreloadFinished() {
        super.onPreloadFinished();
        ResultReceiver resultReceiver = this.receiver;
        if (resultReceiver != null) {
            resultReceiver.send(1, null);
        }
    }

    @Override // app.device.RnModuleHelper.DefaultPreloadListener
    public void onPreloadCancelled() {
        super.onPreloadCancelled();
        ResultReceiver resultReceiver = this.receiver;
        if (resultReceiver != null) {
            resultReceiver.send(3, null);
        }
    }
}
