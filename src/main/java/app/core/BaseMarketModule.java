/*
 * Gives ReactContextModuleBase store-opening names. A subclass names its app package, which serves
 * as the default package, and openStore and openFallbackStore hand on to the base's launch and
 * openIntent.
 */
package app.core;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/** ReactContextModuleBase under the names LinkedInMarketModule uses. */
public abstract class BaseMarketModule extends ReactContextModuleBase {
    public BaseMarketModule(ReactApplicationContext context) {
        super(context);
    }

    public abstract String getAppPackage();

    @Override
    public String getDefaultPackage() {
        // The default package is whatever getAppPackage returns, so the two cannot differ.
        return getAppPackage();
    }

    public void openStore(ReadableMap options) throws ActivityNotFoundException {
        launch(options);
    }

    public void openFallbackStore() throws ActivityNotFoundException {
        openIntent();
    }
}
