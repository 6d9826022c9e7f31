package app.core;

import android.os.Bundle;

/** Builds the bundle that hands a newly added device on to the device panel screens. */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static Bundle createBundle(String deviceId, String id, String productId, String pageType) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("id", id);
        bundle.putString("productId", productId);
        bundle.putString("pageType", pageType);
        return bundle;
    }
}
