/*
 * Merges scanner results into the activity's device list. It receives product info keyed by
 * string; empty maps are ignored, and a null adapter skips the merge.
 */
package zigbee.ui;

import adapters.FoundDevicesAdapter;

import raltetia.ProductInfo2;

import app.core.AutoFindPresenter;

import java.util.HashMap;

public final class ScanResultsCallback implements AutoFindPresenter.Callback {
    public final AllFoundDevicesActivity activity;

    public ScanResultsCallback(AllFoundDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultsUpdated(HashMap<String, ProductInfo2> results) {
        if (!results.isEmpty()) {
            FoundDevicesAdapter access$getAdapter = AllFoundDevicesActivity.access$getAdapter(this.activity);
            if (access$getAdapter != null) {
                access$getAdapter.addDeviceInfos(results);
            }
        }
    }
}
