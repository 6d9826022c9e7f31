package app.core;

import cn.com.cynoro.arouter.callback.AppUpdateInfo;

/**
 * Posted after the app update check: the update found, or null when the app is up to date.
 */
public final class AppUpdateEvent {
    private final AppUpdateInfo updateInfo;

    public AppUpdateEvent(AppUpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public final AppUpdateInfo getUpdateInfo() {
        return updateInfo;
    }
}
