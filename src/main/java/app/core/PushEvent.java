package app.core;

import cn.com.cynoro.arouter.bean.PushInfo;

/**
 * A push message to be handled by the open main screen.
 */
public final class PushEvent {
    public final PushInfo pushInfo;

    public PushEvent(PushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    public PushInfo getPushInfo() {
        return pushInfo;
    }
}
