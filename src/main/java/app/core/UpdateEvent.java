package app.core;

import cn.com.cynoro.arouter.callback.AppUpdateInfo;

/**
 * Posted when the app update info was loaded; null when no update is available any more.
 */
public final class UpdateEvent {
    private final AppUpdateInfo updateInfo;

    public UpdateEvent(AppUpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public AppUpdateInfo getUpdateInfo() {
        return updateInfo;
    }
}
