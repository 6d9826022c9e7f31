/*
 * React Native module that opens the store page for one fixed app package and gives no fallback
 * web address.
 */
package app.core;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class LinkedInMarketModule extends BaseMarketModule {
    public static final String MARKET_URL = "market://details?id=com.linkedin.android";
    public static final String PACKAGE_NAME = "com.linkedin.android";

    /**
     * null means no fallback URL is offered to the base class.
     */
    @Override
    public String getFallbackUrl() {
        return null;
    }

    public LinkedInMarketModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    @Override
    public String getAppPackage() {
        return "com.linkedin.android";
    }

    @Override
    public String getMarketUrl() {
        return "market://details?id=com.linkedin.android";
    }

    @Override
    public void openStore(ReadableMap readableMap) throws ActivityNotFoundException {
        // openFallbackStore also runs after the base call returns, and an
        // ActivityNotFoundException from either call propagates to the caller.
        super.openStore(readableMap);
        openFallbackStore();
    }
}
