/*
 * ScanCallback2 adapter that forwards scan results and failures to a wrapped callback held only
 * through a WeakReference, so the wrapper does not keep that callback reachable. Once the callback
 * is garbage-collected, each event is dropped silently and isCallbackCleared reports true.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class WeakScanCallback extends ScanCallback2 {
    public final WeakReference<ScanCallback2> callbackRef;

    public WeakScanCallback(@NonNull ScanCallback2 callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void onBatchScanResults(@NonNull List<ScanResult> results) {
        // The reference is read once into a local, so the null check and the call see the same
        // object even if collection happens in between.
        ScanCallback2 callback = callbackRef.get();
        if (callback != null) {
            callback.onBatchScanResults(results);
        }
    }

    @Override
    public void onScanResult(int callbackType, @NonNull ScanResult result) {
        ScanCallback2 callback = callbackRef.get();
        if (callback != null) {
            callback.onScanResult(callbackType, result);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        ScanCallback2 callback = callbackRef.get();
        if (callback != null) {
            callback.onScanFailed(errorCode);
        }
    }

    /**
     * Returns null once the wrapped callback has been collected.
     */
    @Nullable
    public ScanCallback2 getCallback() {
        return callbackRef.get();
    }

    public boolean isCallbackCleared() {
        // Once this is true it stays true, since the reference is final and never gets a new
        // referent.
        return callbackRef.get() == null;
    }
}
