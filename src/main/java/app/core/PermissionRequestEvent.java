package app.core;

import com.facebook.react.bridge.Callback;

/** Asks the panel screen to request permissions for its panel; the callback gets whether they were granted. */
public final class PermissionRequestEvent {
    private final Callback callback;
    private final String[] permissions;
    private final String name;
    private final String desc;

    public PermissionRequestEvent(Callback callback, String[] permissions, String name, String desc) {
        this.callback = callback;
        this.permissions = permissions;
        this.name = name;
        this.desc = desc;
    }

    public Callback getCallback() {
        return callback;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
