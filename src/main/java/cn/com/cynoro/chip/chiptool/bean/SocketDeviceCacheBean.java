/*
 * Holds a single nullable version string, which stays null until setSoftversion stores a value;
 * passing null clears it again.
 */
package cn.com.cynoro.chip.chiptool.bean;

import app.core.Nullable2;

public final class SocketDeviceCacheBean {

    private @Nullable2 String softversion;

    public SocketDeviceCacheBean() {

    }

    public @Nullable2 String getSoftversion() {
        return softversion;
    }

    public void setSoftversion(@Nullable2 String softversion) {
        this.softversion = softversion;
    }
}
