package app.core;

import android.content.Context;

import com.baidu.mapapi.SDKInitializer;

/**
 * Sets up the map SDK before a screen with a map view is created.
 */
public final class MapSdkInitializer {
    private MapSdkInitializer() {
    }

    public static void init(Context context) {
        Context appContext = context.getApplicationContext();
        SDKInitializer.setAgreePrivacy(appContext, true);
        SDKInitializer.initialize(appContext);
    }
}
