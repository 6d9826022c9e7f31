package app.core;

import com.facebook.react.ReactRootView;

import java.util.HashMap;
import java.util.Map;

/** Root views kept per panel module and component, for a delegate to show again instead of starting the app anew. */
public final class RootViewCache {
    private static final RootViewCache instance = new RootViewCache();
    private final Map<String, ReactRootView> views = new HashMap<>();

    public static RootViewCache getInstance() {
        return instance;
    }

    public ReactRootView getCachedView(String moduleName, String componentName) {
        return views.get(moduleName + "/" + componentName);
    }
}
