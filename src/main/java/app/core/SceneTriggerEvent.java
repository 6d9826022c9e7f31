/*
 * An immutable message carrying what opening a mini app needs: its id, parameters, a device and a
 * path, each set once by the constructor.
 */
package app.core;

import java.util.Map;
import cn.com.cynoro.arouter.bean.HomeDevice;

/**
 * Opens the mini app with the given id.
 */
public final class SceneTriggerEvent {
    public final String appId;
    public final Map<String, ? extends Object> params;
    public final HomeDevice homeDevice;
    public final String path;

    public SceneTriggerEvent(String appId, Map<String, ? extends Object> params, HomeDevice homeDevice, String path) {
        this.appId = appId;
        // Keeps the caller's map itself, not a copy.
        this.params = params;
        this.homeDevice = homeDevice;
        this.path = path;
    }
}
